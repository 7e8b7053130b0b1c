@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.billing.flow

import talvovo.android.pixelate.billing.BillingService

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Saves getPurchases' state across a suspension; label marks where to resume.
 */
class GetPurchasesContinuation(val service: BillingService, continuation: Continuation<Any?>?) :
    ContinuationImpl(continuation) {
    var label: Int = 0

    /**
     * Kept here so the sku list survives the suspension.
     */
    var skus: Array<String>? = null
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit tells getPurchases to resume with this frame instead of making a new one
        label = label or Int.MIN_VALUE
        return BillingService.getPurchases(service, null, null, this)
    }
}
