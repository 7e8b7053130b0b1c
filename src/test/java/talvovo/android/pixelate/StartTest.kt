package talvovo.android.pixelate

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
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
        compose.waitUntil { compose.onAllNodesWithTag("image_editor").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("canvas").assertExists()
        compose.onNodeWithText("Pixels").assertExists()
        compose.onNodeWithText("Gallery").assertDoesNotExist()
    }
}
