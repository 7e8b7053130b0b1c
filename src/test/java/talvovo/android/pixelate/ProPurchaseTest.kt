package talvovo.android.pixelate

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.billing.flow.InterstitialAdManager
import app.settings.settingsDataStore
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import talvovo.android.pixelate.billing.BillingService

/** A purchase makes the app pro (in a process of its own: the billing service is one per process). */
@RunWith(RobolectricTestRunner::class)
class ProPurchaseTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun interstitialsShown() = ShadowLog.getLogsForTag(InterstitialAdManager.TAG).count { it.msg == "Interstitial shown" }

    @Test
    fun anAcknowledgedPurchaseMakesItProWithoutAds() {
        val scenario = Launch.activity()
        val purchase = Purchase("""{"productId":"pro_version","purchaseState":0,"purchaseToken":"token","acknowledged":true}""", "signature")
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        BillingService.instance!!.onPurchasesUpdated(ok, mutableListOf(purchase))
        compose.waitForIdle()
        compose.onNodeWithContentDescription("ProVersionStar").assertExists()
        compose.onNodeWithText("pro version").assertExists()
        compose.onNodeWithText("Get Pro").assertDoesNotExist()
        compose.onNodeWithContentDescription("Load").performClick()
        compose.waitForIdle()
        Launch.answerPicker(scenario, Launch.photo("p.png", 64, 48))
        compose.waitUntil(5000) { compose.onAllNodesWithTag("canvas").fetchSemanticsNodes().isNotEmpty() }
        compose.mainClock.advanceTimeBy(1000)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, interstitialsShown())
    }

}
