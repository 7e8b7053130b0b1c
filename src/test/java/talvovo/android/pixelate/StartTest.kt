package talvovo.android.pixelate

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun providers() = Launch.startProviders()

    @Test
    fun launcherOpensOnTheNoImageScreen() {
        ActivityScenario.launch<MainActivity>(Intent(Intent.ACTION_MAIN).setClassName(ApplicationProvider.getApplicationContext(), MainActivity::class.java.name))
        compose.onNodeWithTag("no_image_screen").assertExists()
        compose.onNodeWithText("Gallery").assertExists()
        compose.onNodeWithText("Get Pro").assertExists()
    }

    @Test
    fun sharedPhotoOpensInTheEditor() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        val file = File(app.cacheDir, "shared.png")
        val photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        file.outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val intent = Intent(Intent.ACTION_SEND).setClassName(app, MainActivity::class.java.name)
            .setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
        ActivityScenario.launch<MainActivity>(intent)
        compose.waitUntil { compose.onAllNodesWithTag("image_editor").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("canvas").assertExists()
        compose.onNodeWithText("Pixels").assertExists()
        compose.onNodeWithText("Gallery").assertDoesNotExist()
    }
}
