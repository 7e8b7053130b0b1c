/*
 * Wraps a BillingService as a BillingSource and names the one SKU treated as pro.
 */
package app.billing.flow

import talvovo.android.pixelate.billing.BillingService

class BillingFeatures(val billingService: BillingService) : BillingSource {
    companion object {
        private val TAG = BillingFeatures::class.simpleName

        val proSkus = arrayOf("pro_version")
    }
}
