/*
 * Starts the purchase flow for the pro_version product. It looks up the product's details on the
 * billing service and launches the flow asynchronously, or logs an error when no details are
 * found.
 */
package app.pixelate.ui

import android.app.Activity
import android.util.Log
import app.billing.flow.BillingFeatures
import app.billing.flow.launchBillingFlow
import com.android.billingclient.api.BillingFlowParams
import talvovo.android.pixelate.ImageViewModel
import talvovo.android.pixelate.billing.BillingService
import kotlinx.coroutines.launch

internal fun BuyProCoroutine(viewModel: ImageViewModel, activity: Activity) {
    // Unchecked cast: throws ClassCastException if the view model's billing service does not
    // implement BillingFeatures.
    val features = viewModel.billingService as BillingFeatures
    val upgradeSkus = emptyArray<String>()

    val service = features.billingService
    val id = "pro_version"
    // A missing key or a null value both lead to the error branch.
    val details = service.skuDetailsMap[id]?.value
    if (details != null) {
        val flowParamsBuilder = BillingFlowParams
            .newBuilder()
            .setSkuDetails(details)
        // upgradeSkus is empty, so no upgrade SKUs are passed.
        // Runs on the service's scope; this function returns before the flow starts.
        service.coroutineScope.launch {
            launchBillingFlow(upgradeSkus, flowParamsBuilder, activity)
        }
    } else {
        Log.e(
            BillingService.TAG,
            "SkuDetails not found for: $id"
        )
    }
}
