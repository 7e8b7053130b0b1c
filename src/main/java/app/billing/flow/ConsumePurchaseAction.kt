/*
 * A suspend function object that, when invoked in a coroutine scope, emits the purchase's SKU list
 * into the service's consumed-SKUs flow.
 */
package app.billing.flow

import com.android.billingclient.api.Purchase

import talvovo.android.pixelate.billing.BillingService

import kotlinx.coroutines.CoroutineScope

class ConsumePurchaseAction(val service: BillingService, val purchase: Purchase) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.consumedSkusFlow.emit(purchase.skus)
    }
}
