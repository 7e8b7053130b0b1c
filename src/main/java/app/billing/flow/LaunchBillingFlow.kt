/*
 * Finds the shared BillingService and, when upgrade skus are given, the subscription being
 * replaced. It then launches the flow with the caller's builder and reports whether the store
 * accepted the launch. The builder is changed in place, so afterwards it carries any update
 * params.
 */
package app.billing.flow

import android.app.Activity
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import talvovo.android.pixelate.billing.BillingService

/**
 * Opens the store's purchase screen. With upgrade skus, a single subscription held among them is
 * replaced by the new one.
 */
suspend fun launchBillingFlow(upgradeSkus: Array<String>, paramsBuilder: BillingFlowParams.Builder, activity: Activity): Boolean {
    val service = BillingService.instance ?: return false
    if (upgradeSkus.isNotEmpty()) {
        // Suspends until getPurchases returns the held subscriptions that contain any of
        // upgradeSkus.
        @Suppress("UNCHECKED_CAST")
        val held = suspendCoroutineUninterceptedOrReturn<Any?> {
            BillingService.getPurchases(service, upgradeSkus, BillingClient.SkuType.SUBS, it.intercepted())
        } as List<com.android.billingclient.api.Purchase>
        // One held purchase supplies the old token; none means a plain purchase, and several are
        // only logged before a plain purchase too.
        if (held.size == 1) {
            paramsBuilder.setSubscriptionUpdateParams(
                BillingFlowParams.SubscriptionUpdateParams.newBuilder().setOldSkuPurchaseToken(held[0].purchaseToken).build()
            )
        } else if (held.size > 1) {
            Log.e(BillingService.TAG, "${held.size} subscriptions held, cannot upgrade")
        }
    }
    val result = service.billingClient.launchBillingFlow(activity, paramsBuilder.build())
    if (result.responseCode != BillingClient.BillingResponseCode.OK) Log.e(BillingService.TAG, "Billing failed: ${result.debugMessage}")
    // True means the purchase screen was launched; the purchase's outcome arrives later through
    // the service's purchase listener.
    return result.responseCode == BillingClient.BillingResponseCode.OK
}
