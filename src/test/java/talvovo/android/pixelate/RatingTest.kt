/*
 * Each start of the app adds one to the ratings counter kept in the settings DataStore, and the
 * prompt comes up at a count of 5, so every flow here starts from a stored 4. startWithCounter
 * writes the value, launches, and waits for the app's own increment; counter() reads the store
 * after draining the main looper. Liking and rating, declining, and sending or cancelling feedback
 * each end at 6, while postponing resets the count.
 */
package talvovo.android.pixelate

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.settings.settingsDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The ratings counter in the settings store and the rating prompt at 5. */
@RunWith(RobolectricTestRunner::class)
class RatingTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<MainApplication>()

    /** Runs the main looper first: the app's own store updates finish on it, and waitUntil does not run it. */
    private fun counter(): Int {
        idle()
        // first() takes the store's current value once instead of following later changes.
        return runBlocking { app.settingsDataStore.data.first().ratingsCounter }
    }

    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idle()

    /**
     * Kept so that the next start can close the previous activity first.
     */
    private var scenario: ActivityScenario<MainActivity>? = null

    /** Starts the app (closing the one before) with [stored] in the counter; the start counts one more. */
    private fun startWithCounter(stored: Int) {
        scenario?.close()
        // written off the main thread, which an update the app has under way still needs
        val write = CoroutineScope(Dispatchers.IO).async {
            app.settingsDataStore.updateData { it.toBuilder().setRatingsCounter(stored).build() }
        }
        // Idling the main looper while waiting lets an update the app still has pending finish,
        // after which the queued write can run. The 5000 ms limit fails the test instead of
        // letting it hang.
        compose.waitUntil(5000) { idle(); write.isCompleted }
        scenario = Launch.activity()
        // With a stored 4 this waits for 5, the count at which the prompt appears.
        compose.waitUntil(5000) { counter() == stored + 1 }
    }

    private fun click(tag: String) {
        compose.onNodeWithTag(tag).performClick()
        compose.waitForIdle()
    }

    @Test
    fun likeThenRateNowOpensTheStoreOrElseTheWebPage() {
        // not 0: a count that is a multiple of 7 also opens the pro offer, which counts once more
        startWithCounter(1)
        // The start took the count to 2, below the prompt's 5.
        compose.onNodeWithTag("popup_rating_start").assertDoesNotExist()

        startWithCounter(4)
        click("button_like")
        compose.onNodeWithText("Please rate us").assertExists()
        // the third button shows its whole label on the default screen: one line, nothing cut off
        val later = compose.onNodeWithText("Later", useUnmergedTree = true).fetchSemanticsNode()
        // GetTextLayoutResult fills the list with the label's laid-out text; single() fails unless
        // exactly one layout came back.
        val layout = mutableListOf<TextLayoutResult>().also { later.config[SemanticsActions.GetTextLayoutResult].action!!(it) }.single()
        // A width at least the text's maximum intrinsic width means the label needed no wrapping
        // or cutting.
        assertTrue(layout.lineCount == 1 && layout.size.width >= layout.multiParagraph.intrinsics.maxIntrinsicWidth)
        // no store app on the device: the web page of the store opens instead
        shadowOf(app).checkActivities(true)
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + app.packageName))
        shadowOf(app.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        })
        click("button_rate_now")
        assertEquals(web.data, shadowOf(app).nextStartedActivity.data)
        // The finished flow counts once more, from 5 to 6.
        compose.waitUntil(5000) { counter() == 6 }
        compose.onNodeWithTag("popup_rating_playstore").assertDoesNotExist()
    }

    @Test
    fun noThanksCountsOnAndLaterStartsTheCountAgain() {
        startWithCounter(4)
        click("button_like")
        click("button_cancel_ratenow")
        compose.waitUntil(5000) { counter() == 6 }

        startWithCounter(4)
        click("button_like")
        click("button_postpone_rating")
        // back to 0, a multiple of 7: the purchase offer comes up and counts on from there
        compose.waitUntil(5000) { counter() < 5 }
        compose.onNodeWithText("Not now").assertExists()
        compose.onNodeWithTag("popup_rating_playstore").assertDoesNotExist()
    }

    @Test
    fun dislikeLeadsToFeedbackByMailOrCancel() {
        startWithCounter(4)
        click("button_unlike")
        compose.onNodeWithTag("dialog_feedback").assertExists()
        click("button_send_feedback")
        val mail = shadowOf(app).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_SENDTO, "mailto:"), listOf(mail.action, mail.dataString))
        assertEquals("Thanks for your feedback!", ShadowToast.getTextOfLatestToast())
        compose.waitUntil(5000) { counter() == 6 }

        startWithCounter(4)
        click("button_unlike")
        click("button_cancel_feedback")
        compose.waitUntil(5000) { counter() == 6 }
        compose.onNodeWithTag("dialog_feedback").assertDoesNotExist()

        // no email app on the device: nothing opens, no thanks, and the flow still ends
        startWithCounter(4)
        // Clears toasts from the earlier rounds so the count below covers only this attempt.
        ShadowToast.reset()
        shadowOf(app).checkActivities(true)
        click("button_unlike")
        click("button_send_feedback")
        // The mail intent found no handler under the activity checks, so nothing was recorded as
        // started.
        assertEquals(null, shadowOf(app).nextStartedActivity)
        assertEquals(0, ShadowToast.shownToastCount())
        compose.waitUntil(5000) { counter() == 6 }
    }
}
