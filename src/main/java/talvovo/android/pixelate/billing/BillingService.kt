/*
 * Driven by callbacks of the client built here. Construction starts the connection, a successful
 * setup queries details and owned purchases, and every purchase list, owned or new, goes through
 * processPurchases. That sets each sku's state flow, then acknowledges or consumes the purchase,
 * and the answers update the flows again. The flows' keys are fixed at construction, one per sku.
 * launchBillingFlow enters getPurchases, and consume enters consumePurchase, through
 * suspendCoroutineUninterceptedOrReturn.
 */
package talvovo.android.pixelate.billing

import android.app.Application
import android.util.Log
import app.billing.flow.ConsumePurchaseAction
import app.billing.flow.ConsumePurchaseContinuation
import app.billing.flow.GetPurchasesContinuation
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The app's connection to Play Billing: connects when created, then keeps per sku its details and
 * its purchase state as flows. Purchases are acknowledged, and those of [autoConsumeSkus] consumed.
 * Without a store on the device the connection fails and every sku stays unpurchased.
 */
class BillingService(
    application: Application,
    private val inAppSkus: Array<String>,
    private val subscriptionSkus: Array<String>,
    private val autoConsumeSkus: Array<String>
) : PurchasesUpdatedListener, BillingClientStateListener {

    enum class SkuState {
        SKU_STATE_UNPURCHASED, SKU_STATE_PENDING, SKU_STATE_PURCHASED, SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
    }

    /**
     * SupervisorJob keeps one failed coroutine from cancelling the others, and Dispatchers.Main
     * runs them on the main thread.
     */
    val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * A sku listed in both arrays gets a single entry; each flow holds null until the store
     * returns that sku's details.
     */
    val skuDetailsMap: Map<String, MutableStateFlow<SkuDetails?>> =
        (inAppSkus + subscriptionSkus).associateWith { MutableStateFlow<SkuDetails?>(null) }
    val skuDetailsFlows: Map<String, StateFlow<SkuDetails?>> get() = skuDetailsMap
    val purchasedStateFlows: Map<String, MutableStateFlow<SkuState>> =
        (inAppSkus + subscriptionSkus).associateWith { MutableStateFlow(SkuState.SKU_STATE_UNPURCHASED) }
    /**
     * With no replay and no buffer, a value emitted while nobody collects is lost.
     */
    val consumedSkusFlow = MutableSharedFlow<List<String>>()
    /**
     * enablePendingPurchases lets the store deliver purchases in the PENDING state that is handled
     * below.
     */
    val billingClient: BillingClient =
        BillingClient.newBuilder(application).setListener(this).enablePendingPurchases().build()

    init {
        // The property initializers above run first, so the client and the flows exist before any
        // callback arrives.
        billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Log.d(TAG, "onBillingSetupFinished: ${billingResult.responseCode} ${billingResult.debugMessage}")
        // After a failed setup nothing is queried, and the flows keep their starting values.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
        querySkuDetails(BillingClient.SkuType.INAPP, inAppSkus)
        querySkuDetails(BillingClient.SkuType.SUBS, subscriptionSkus)
        for (type in listOf(BillingClient.SkuType.INAPP, BillingClient.SkuType.SUBS)) {
            // Purchases already owned go through the same processing as new ones, so restored
            // purchases are acknowledged or consumed too.
            billingClient.queryPurchasesAsync(type) { result, purchases ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) processPurchases(purchases)
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        Log.d(TAG, "onBillingServiceDisconnected")
    }

    private fun querySkuDetails(type: String, skus: Array<String>) {
        if (skus.isEmpty()) return
        val params = SkuDetailsParams.newBuilder().setType(type).setSkusList(skus.toList()).build()
        billingClient.querySkuDetailsAsync(params) { result, details ->
            if (result.responseCode != BillingClient.BillingResponseCode.OK) return@querySkuDetailsAsync
            // Details for skus without a flow are dropped, as is a null list.
            details?.forEach { skuDetailsMap[it.sku]?.value = it }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // A cancelled or failed purchase is only logged, and the state flows stay as they were.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            processPurchases(purchases)
        } else {
            Log.d(TAG, "onPurchasesUpdated: ${billingResult.responseCode} ${billingResult.debugMessage}")
        }
    }

    private fun processPurchases(purchases: List<Purchase>) {
        for (purchase in purchases) {
            // For example, a purchased but unacknowledged purchase maps to PURCHASED, while any
            // state other than PENDING or PURCHASED maps to UNPURCHASED.
            val state = when {
                purchase.purchaseState == Purchase.PurchaseState.PENDING -> SkuState.SKU_STATE_PENDING
                purchase.purchaseState != Purchase.PurchaseState.PURCHASED -> SkuState.SKU_STATE_UNPURCHASED
                purchase.isAcknowledged -> SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
                else -> SkuState.SKU_STATE_PURCHASED
            }
            setSkuState(purchase, state)
            if (state != SkuState.SKU_STATE_PURCHASED && state != SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED) continue
            if (purchase.skus.any { it in autoConsumeSkus }) {
                // Auto-consumed skus are consumed whether or not they were acknowledged; consume
                // suspends inside the main-thread scope.
                coroutineScope.launch { consume(purchase) }
            } else if (!purchase.isAcknowledged) {
                val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                // If acknowledgment fails the state stays PURCHASED, and the next time this
                // purchase is processed it is acknowledged again.
                billingClient.acknowledgePurchase(params) { result ->
                    if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                        setSkuState(purchase, SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED)
                    }
                }
            }
        }
    }

    private fun setSkuState(purchase: Purchase, state: SkuState) {
        purchase.skus.forEach { purchasedStateFlows[it]?.value = state }
    }

    private suspend fun consume(purchase: Purchase) {
        suspendCoroutineUninterceptedOrReturn<Any?> { consumePurchase(this, purchase, it.intercepted()) }
    }

    companion object {
        val TAG = "BillingService"

        @Volatile
        @JvmField
        var instance: BillingService? = null

        /**
         * Suspend function in continuation-passing form, with [GetPurchasesContinuation] as its
         * frame: the purchases of [skuType] that hold any of [skus].
         */
        fun getPurchases(service: BillingService, skus: Array<String>?, skuType: String?, continuation: Continuation<Any?>): Any? {
            // A GetPurchasesContinuation whose label has its sign bit set is reused after that bit
            // is cleared; any other continuation is wrapped in a new frame.
            val frame = if (continuation is GetPurchasesContinuation && continuation.label and Int.MIN_VALUE != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else GetPurchasesContinuation(service, continuation)
            // Label 0 marks the first entry: the skus are saved in the frame, the query starts,
            // and COROUTINE_SUSPENDED makes the caller wait for the callback's resumeWith.
            if (frame.label == 0) {
                frame.skus = skus
                frame.label = 1
                // skuType must not be null, or this throws before querying. A failed query resumes
                // with an empty list, so the caller sees no held purchases rather than an error.
                service.billingClient.queryPurchasesAsync(skuType!!) { result, purchases ->
                    val held = if (result.responseCode == BillingClient.BillingResponseCode.OK) purchases else emptyList()
                    frame.resumeWith(Result.success(held))
                }
                return COROUTINE_SUSPENDED
            }
            // On a later entry the query's list is read back from the frame, and a failed Result
            // rethrows here.
            @Suppress("UNCHECKED_CAST")
            val purchases = (frame.result as Result<Any?>).getOrThrow() as List<Purchase>
            // With skus [a, b], purchases holding [a] and [c] give just the first; a purchase
            // counts if any one of its skus matches.
            return purchases.filter { purchase -> purchase.skus.any { it in frame.skus!! } }
        }

        /**
         * Suspend function in continuation-passing form, with [ConsumePurchaseContinuation] as its
         * frame: consumes [purchase]; once consumed its skus are unpurchased again and
         * [ConsumePurchaseAction] publishes them.
         */
        fun consumePurchase(owner: BillingService, purchase: Purchase?, continuation: Continuation<Any?>): Any? {
            val frame = if (continuation is ConsumePurchaseContinuation && continuation.label and Int.MIN_VALUE != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else ConsumePurchaseContinuation(owner, continuation)
            if (frame.label == 0) {
                // The second entry reads service and purchase from the frame, not from its
                // arguments.
                frame.service = owner
                frame.purchase = purchase
                frame.label = 1
                val params = ConsumeParams.newBuilder().setPurchaseToken(purchase!!.purchaseToken).build()
                owner.billingClient.consumeAsync(params) { result, _ -> frame.resumeWith(Result.success(result)) }
                return COROUTINE_SUSPENDED
            }
            val result = (frame.result as Result<Any?>).getOrThrow() as BillingResult
            val service = frame.service!!
            val consumed = frame.purchase!!
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                // A consumed purchase can be bought again, so its skus go back to UNPURCHASED
                // before the action is launched in the service's scope.
                service.setSkuState(consumed, SkuState.SKU_STATE_UNPURCHASED)
                service.coroutineScope.launch(block = ConsumePurchaseAction(service, consumed))
            } else {
                // On failure the state set by processPurchases stays in place, either PURCHASED or
                // acknowledged.
                Log.e(TAG, "Consume failed: ${result.debugMessage}")
            }
            return Unit
        }
    }
}
