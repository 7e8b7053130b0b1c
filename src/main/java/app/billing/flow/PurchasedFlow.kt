/*
 * Maps a flow of SKU states to a flow of booleans by collecting the upstream through
 * PurchasedCollector, which turns each state into true or false.
 */
package app.billing.flow

import talvovo.android.pixelate.billing.BillingService

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PurchasedFlow(val upstream: Flow<BillingService.SkuState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(PurchasedCollector(collector))
    }

    class PurchasedCollector(
        val collector: FlowCollector<Boolean>
    ) : FlowCollector<BillingService.SkuState> {
        override suspend fun emit(value: BillingService.SkuState) {
            // True only for the purchased-and-acknowledged state; every other state emits false,
            // one output per upstream value.
            collector.emit(value == BillingService.SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED)
        }
    }
}
