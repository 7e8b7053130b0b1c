/*
 * Both tests depend on the ratings counter, which each app start increments, and on the offer
 * opening by itself when the count is a multiple of 7. The @Before sets 1, so a start counts to 2
 * and no offer intrudes; the second test sets 6, so its start reaches 7. Without a store, Buy ends
 * in a billing failure logged under BillingService.TAG, and the user stays unpaid.
 */
package talvovo.android.pixelate

import android.os.Looper
import androidx.compose.ui.test.onAllNodesWithText
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.settings.settingsDataStore
import com.android.billingclient.api.SkuDetails
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import talvovo.android.pixelate.billing.BillingService

/** The pro version and the interstitial ads of users who are not pro. */
@RunWith(RobolectricTestRunner::class)
class ProTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<MainApplication>()

    @Before
    fun counterAt(): Unit = runBlocking<Unit> {
        app.settingsDataStore.updateData { it.toBuilder().setRatingsCounter(1).build() }
    }

    @Test
    fun withoutTheStoreTheUserStaysUnpaidSeesTheOfferAndAnAdAfterALoad() {
        Launch.loadPhoto(compose, Launch.activity())
        assertEquals(1, Launch.interstitialsShown())
        compose.onNodeWithText("Get Pro").performClick()
        compose.onNodeWithText("Buy").assertExists()
        compose.onNodeWithText("Not now").performClick()
        compose.onNodeWithText("Buy").assertDoesNotExist()

        // with the price known (as the store would give it), Buy starts the store's purchase flow
        val details = SkuDetails("""{"productId":"pro_version","type":"inapp","price":"€1.99","price_amount_micros":1990000,"price_currency_code":"EUR","title":"Pro","description":"Pro"}""")
        // The map entry must already exist, or !! throws; setting its value plays the store's
        // answer, and its price text is what the offer then shows.
        BillingService.instance!!.skuDetailsMap["pro_version"]!!.value = details
        compose.onNodeWithText("Get Pro").performClick()
        compose.onNodeWithText("No ads, for €1.99").assertExists()
        compose.onNodeWithText("Buy").performClick()
        compose.waitUntil(5000) {
            // Idling the main looper inside the wait lets the billing callbacks posted to it run,
            // which waitUntil alone does not do.
            shadowOf(Looper.getMainLooper()).idle()
            ShadowLog.getLogsForTag(BillingService.TAG).any { it.msg.startsWith("Billing failed") }
        }
        compose.onNodeWithText("Get Pro").assertExists()
    }

    @Test
    fun everySeventhCountTheOfferShowsByItself() {
        runBlocking { app.settingsDataStore.updateData { it.toBuilder().setRatingsCounter(6).build() } }
        Launch.activity()
        compose.waitUntil(5000) { compose.onAllNodesWithText("Buy").fetchSemanticsNodes().isNotEmpty() }
    }
}
