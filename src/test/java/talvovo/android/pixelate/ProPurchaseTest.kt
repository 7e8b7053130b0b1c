/*
 * Plays the store's side of a purchase. The test builds a Purchase from JSON and passes it, with
 * an OK result, straight to the billing service's update listener. It then checks the pro marks on
 * screen and that loading a photo shows no interstitial.
 */
package talvovo.android.pixelate

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import talvovo.android.pixelate.billing.BillingService

/** A purchase makes the app pro (in a process of its own: the billing service is one per process). */
@RunWith(RobolectricTestRunner::class)
class ProPurchaseTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun anAcknowledgedPurchaseMakesItProWithoutAds() {
        val scenario = Launch.activity()
        // In Purchase's JSON, purchaseState 0 reads as PURCHASED; with acknowledged true this is a
        // finished purchase.
        val purchase = Purchase("""{"productId":"pro_version","purchaseState":0,"purchaseToken":"token","acknowledged":true}""", "signature")
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        BillingService.instance!!.onPurchasesUpdated(ok, mutableListOf(purchase))
        compose.waitForIdle()
        compose.onNodeWithContentDescription("ProVersionStar").assertExists()
        compose.onNodeWithText("pro version").assertExists()
        compose.onNodeWithText("Get Pro").assertDoesNotExist()
        Launch.loadPhoto(compose, scenario)
        // ProTest expects one interstitial after the same load for a user who is not pro.
        assertEquals(0, Launch.interstitialsShown())
    }

}
