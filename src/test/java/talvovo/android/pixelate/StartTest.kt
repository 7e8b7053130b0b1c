/*
 * Checks where the app opens. The launcher shows the no-image screen, and a shared or picked photo
 * reaches the editor. A file that will not decode leaves a toast and the no-image screen. Gallery
 * picks are completed by handing a URI back through Launch.answerPicker, as the system picker
 * would.
 */
package talvovo.android.pixelate

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun launcherOpensOnTheNoImageScreen() {
        Launch.activity()
        compose.onNodeWithTag("no_image_screen").assertExists()
        compose.onNodeWithText("Gallery").assertExists()
        compose.onNodeWithText("Get Pro").assertExists()
    }

    @Test
    fun sharedPhotoOpensInTheEditor() {
        Launch.activity(Launch.photo("shared.png", 64, 48))
        // The test waits for the editor before checking what it holds, since the editor need not
        // be there right after launch.
        compose.waitUntil { compose.onAllNodesWithTag("image_editor").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("canvas").assertExists()
        compose.onNodeWithText("Pixels").assertExists()
        compose.onNodeWithText("Gallery").assertDoesNotExist()
    }

    /** Clicks Gallery and answers the picker as the system would, with [picked]. */
    private fun pickFromGallery(picked: Uri) {
        val scenario = Launch.activity()
        compose.onNodeWithText("Gallery").performClick()
        // Lets the click's picker request happen before an answer is given.
        compose.waitForIdle()
        Launch.answerPicker(scenario, picked)
        compose.waitForIdle()
    }

    @Test
    fun photoPickedFromTheGalleryOpensInTheEditor() {
        pickFromGallery(Launch.photo("picked.png", 64, 48))
        compose.waitUntil { compose.onAllNodesWithTag("image_editor").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aFileThatIsNoImageShowsAToast() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        // A text file in the cache gives a readable file: URI whose contents are not an image.
        val file = File(app.cacheDir, "notes.txt").apply { writeText("no image") }
        pickFromGallery(Uri.fromFile(file))
        // The toast may come some time after the pick is answered, so the test waits for it.
        compose.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Cannot load this image. Check system permissions!", ShadowToast.getTextOfLatestToast())
        compose.onNodeWithText("Gallery").assertExists()
    }
}
