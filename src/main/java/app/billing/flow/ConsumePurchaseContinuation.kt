/*
 * Holds the saved state of a suspended BillingService.consumePurchase call: its resume label,
 * service and purchase. On resumption it stores the incoming result, flags the label and calls
 * consumePurchase again with itself as the frame, so the call continues from that saved state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.billing.flow

import com.android.billingclient.api.Purchase

import talvovo.android.pixelate.billing.BillingService

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ConsumePurchaseContinuation(
    val owner: BillingService,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    /**
     * The last Result handed to invokeSuspend, kept for the re-entered call.
     */
    var result: Any? = null

    var label = 0

    var service: BillingService? = null
    var purchase: Purchase? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit tells consumePurchase to resume with this frame instead of making a new one
        label = label or Int.MIN_VALUE
        return BillingService.consumePurchase(owner, null, this)
    }
}
