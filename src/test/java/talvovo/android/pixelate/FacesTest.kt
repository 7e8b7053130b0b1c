/*
 * Tests the Faces tab on photos drawn by Launch.photo, where skin-coloured ellipses serve as
 * faces. Each test opens the photo as a share, switches to the tab and reads the mask at the two
 * face centres and at the background point (40, 40), so a mark that spills over the whole photo
 * would show.
 */
package talvovo.android.pixelate

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import androidx.test.core.app.ApplicationProvider
import app.settings.settingsDataStore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The Faces tab. */
@RunWith(RobolectricTestRunner::class)
class FacesTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var scenario: ActivityScenario<MainActivity>
    private lateinit var vm: ImageViewModel

    // two faces: left at (200, 200), right at (450, 260)
    private val faces = arrayOf(intArrayOf(200, 200, 60, 80), intArrayOf(450, 260, 50, 65))

    /** Tests of one class share the process's settings store: each starts with detect-on-load off. */
    @Before
    fun detectOnLoadOff() = runBlocking<Unit> {
        ApplicationProvider.getApplicationContext<MainApplication>().settingsDataStore.updateData {
            it.toBuilder().setIsDetectFacesOnLoad(false).build()
        }
    }

    private fun openFacesTab(vararg faces: IntArray) {
        scenario = Launch.activity(Launch.photo("faces.png", 640, 480, *faces))
        vm = Launch.viewModel(scenario)
        compose.waitUntil { compose.onAllNodesWithTag("canvas").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Faces").performClick()
    }

    /**
     * Runs the Robolectric main looper's pending tasks; it is called inside the waits so that work
     * posted to the main thread can finish while they poll.
     */
    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idle()

    private fun marked(x: Int, y: Int) = vm.getMaskBitmap()!!.asAndroidBitmap().getPixel(x, y) ushr 24 == 255

    private fun marks() = listOf(marked(200, 200), marked(450, 260), marked(40, 40))

    @Test
    fun detectMarksTheFacesAndAThumbnailTogglesItsFace() {
        openFacesTab(*faces)
        assertEquals(listOf(false, false, false), marks())
        compose.onNodeWithText("Detect faces").performClick()
        compose.waitForIdle()
        // Detection finds both ellipses and marks both centres but not the background.
        assertEquals(2, vm.detectedFaces.size)
        assertEquals(listOf(true, true, false), marks())

        // the thumbnails' check boxes come first, in the order of the faces, then "Detect faces on load"
        val left = vm.detectedFaces.indexOfFirst { it.bounds.centerX() < 320 }
        // The left face's position in detectedFaces serves as the index of its check box.
        compose.onAllNodes(isToggleable())[left].performClick()
        // Unticking clears that face's mark only; ticking the box again restores it.
        assertEquals(listOf(false, true, false), marks())
        compose.onAllNodes(isToggleable())[left].performClick()
        assertEquals(listOf(true, true, false), marks())
    }

    @Test
    fun noFacesFoundAndAFailedDetectionTellTheUser() {
        openFacesTab()
        compose.onNodeWithText("No faces found").assertExists()
        // a preview whose pixels can no longer be read makes the detector fail
        val unreadable = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        // The preview is swapped on the main thread, and the screen settles before the bitmap is
        // recycled.
        scenario.onActivity { vm.setPreviewBitmap(unreadable.asImageBitmap()) }
        compose.waitForIdle()
        unreadable.recycle()
        compose.onNodeWithText("Detect faces").performClick()
        // The looper is idled on every poll so that the toast can be posted while the test waits.
        compose.waitUntil { idle(); ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Face detection failed"))
    }

    @Test
    fun detectFacesOnLoadIsStoredAndMarksTheNextPhoto() {
        openFacesTab()
        compose.onNodeWithText("Detect faces on load").assertExists()
        // The last toggleable is the Detect faces on load box; the wait lasts until the stored
        // flag reads true through the view model's flow.
        compose.onAllNodes(isToggleable()).onLast().performClick()
        compose.waitUntil(5000) { idle(); runBlocking { vm.detectFacesOnLoadFlow.first() } }

        compose.onNodeWithContentDescription("Load").performClick()
        compose.waitForIdle()
        // The next photo comes through the picker that Load opened; detection then runs by itself
        // and marks both faces without a Detect click.
        Launch.answerPicker(scenario, Launch.photo("next.png", 640, 480, *faces))
        compose.waitUntil(5000) { idle(); vm.detectedFaces.size == 2 }
        compose.waitForIdle()
        assertEquals(listOf(true, true, false), marks())
    }
}
