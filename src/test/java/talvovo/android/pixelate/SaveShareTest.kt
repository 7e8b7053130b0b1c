/*
 * Each test opens a generated photo, applies Poster and taps the middle of the editor to mark it.
 * It then inspects what reached the content resolver and which intents the app started. Saved
 * images are decoded back and compared with near, whose tolerance absorbs JPEG error; the mark
 * shows as a changed centre, while the corners keep the photo's colour.
 */
package talvovo.android.pixelate

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Save, share, and the menu's items. */
@RunWith(RobolectricTestRunner::class)
class SaveShareTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<MainApplication>()

    /** Opens a photo, picks Poster (it changes flat colours) and marks the middle. */
    private fun openAndMark(width: Int, height: Int) {
        Launch.activity(Launch.photo("p.png", width, height))
        // Clicking before the canvas exists would fail, so the test waits for it first.
        compose.waitUntil { compose.onAllNodesWithTag("canvas").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Poster").performClick()
        compose.onNodeWithTag("zoombox").performTouchInput { click(center) }
        // Moves Compose's test clock a second ahead so that time-based work started by the tap has
        // run before anything is saved.
        compose.mainClock.advanceTimeBy(1000)
    }

    private fun read(uri: Uri): Bitmap = app.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }

    /**
     * Compares blue, green and red at shifts 0, 8 and 16, each within 6, and ignores alpha. For
     * example, rgb(60,110,160) against rgb(63,105,160) differs by 3, 5 and 0 and passes, while a
     * red difference of 7 fails.
     */
    private fun near(a: Int, b: Int) = (0..16 step 8).all { Math.abs((a shr it and 0xff) - (b shr it and 0xff)) <= 6 }

    @Test
    fun saveWritesAFullSizeJpegMarkedOnlyWhereTheMaskIsAndOpenViewsIt() {
        openAndMark(1800, 1200)
        compose.onNodeWithContentDescription("Save").performClick()
        compose.onNodeWithText("Saved to Gallery").assertExists()
        compose.onNodeWithText("Open").performClick()
        val view = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)

        val values = shadowOf(app.contentResolver).insertStatements.single().contentValues
        // The name must be pixelate_, then a four-digit year with a two-digit month and day, a
        // space, hours, minutes and seconds joined by underscores, and .jpg.
        assertTrue(values.getAsString(MediaStore.Images.Media.DISPLAY_NAME).matches(Regex("pixelate_\\d{4}_\\d\\d_\\d\\d \\d\\d_\\d\\d_\\d\\d\\.jpg")))
        assertEquals("image/jpeg", values.getAsString(MediaStore.Images.Media.MIME_TYPE))
        val saved = read(view.data!!)
        // Full size means the source's 1800 by 1200, not a screen-sized copy.
        assertEquals(listOf(1800, 1200), listOf(saved.width, saved.height))
        val photo = android.graphics.Color.rgb(60, 110, 160)
        assertTrue(near(photo, saved.getPixel(50, 50)))
        assertTrue(near(photo, saved.getPixel(1750, 1150)))
        // The exact centre, where the tap marked the image, must differ from the photo.
        assertTrue(!near(photo, saved.getPixel(900, 600)))

        // saving the same image again overwrites that entry instead of adding another
        compose.onNodeWithContentDescription("Save").performClick()
        compose.onNodeWithText("Open").performClick()
        assertEquals(view.data, shadowOf(app).nextStartedActivity.data)
        // Still one insert: the second save reused the first entry's URI.
        assertEquals(1, shadowOf(app.contentResolver).insertStatements.size)
    }

    @Test
    fun shareSavesAndOffersTheImageInAChooser() {
        openAndMark(640, 480)
        compose.onNodeWithContentDescription("Share").performClick()
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_SEND, "image/jpeg"), listOf(send.action, send.type))
        @Suppress("DEPRECATION")
        val shared = read(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!)
        // The centre of the 640 by 480 shared image must show the mark.
        assertNotEquals(android.graphics.Color.rgb(60, 110, 160), shared.getPixel(320, 240))
    }

    @Test
    fun menuItemsRunTheirOwnActions() {
        openAndMark(640, 480)
        fun menu(item: String): Intent? {
            compose.onNodeWithContentDescription("More").performClick()
            compose.onNodeWithText(item).performClick()
            compose.waitForIdle()
            // nextStartedActivity removes what it returns, so each item's result is only the
            // intent that item started.
            return shadowOf(app).nextStartedActivity
        }
        assertEquals("https://privacy-policy.example/", menu("Privacy policy")!!.dataString)
        assertEquals(Intent.ACTION_CHOOSER, menu("Share")!!.action)
        // Save starts no activity; its confirmation appears on screen instead.
        assertEquals(null, menu("Save"))
        compose.onNodeWithText("Saved to Gallery").assertExists()
        assertEquals(Intent.ACTION_GET_CONTENT, menu("Load")!!.action)
    }
}
