/*
 * Turns a flow of nullable SKU details into a flow of price strings by collecting the upstream
 * through SkuPriceCollector.
 */
package app.billing.flow

import com.android.billingclient.api.SkuDetails

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SkuPriceFlow(val upstream: Flow<SkuDetails?>) : Flow<String> {
    /**
     * Nothing is cached, so each collect call starts a new upstream collection.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(SkuPriceCollector(collector))
    }

    // Passes on the price of each non-null sku details
    class SkuPriceCollector(
        val collector: FlowCollector<String>
    ) : FlowCollector<SkuDetails?> {
        override suspend fun emit(value: SkuDetails?) {
            // A null value emits nothing, so the output may have fewer items than the upstream.
            value?.price?.let { collector.emit(it) }
        }
    }
}
