/*
 * Helpers that start the app under Robolectric the way Android would and read back its state.
 * activity starts the manifest's content providers first, then launches MainActivity with a
 * launcher or share intent; photo writes the PNG files that the share intent and answerPicker hand
 * over. viewModel, texts, screenshot and interstitialsShown read the view model, the Compose
 * semantics tree, the drawn window and the log. settle and loadPhoto keep the main looper running
 * until work posted by the app has run.
 */
package talvovo.android.pixelate

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.billing.flow.InterstitialAdManager
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.File

/**
 * Starts the program under Robolectric as Android would, and reads what it shows.
 */
object Launch {
    /** Robolectric runs none of the manifest's content providers: start them, as Android does before the app's code runs. */
    fun startProviders() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET)
        // GET_PROVIDERS fills info.providers, which is null when the manifest declares none, hence
        // orEmpty().
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        for (provider in info.providers.orEmpty()) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(provider.name) as Class<ContentProvider>
            // state kept in static fields outlives one test's application: started once is enough
            try {
                // Builds the provider with its manifest ProviderInfo and calls onCreate.
                Robolectric.buildContentProvider(type).create(provider)
            } catch (e: IllegalStateException) {
                // Only an already-started error is ignored; any other IllegalStateException still
                // fails the test.
                if (e.message?.contains("already") != true) throw e
            }
        }
    }

    /** Runs the main looper until it has nothing left to do for a while (image loads, effects, ads). */
    fun settle(rounds: Int = 20) {
        repeat(rounds) {
            // Each round advances the looper by 50 ms of fake time and sleeps 20 ms of real time
            // for background threads; the default 20 rounds cover one second of looper time.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** Texts and content descriptions of everything on the screen, in drawing order. */
    fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun visit(node: SemanticsNode) {
            // Each node adds its text, then its content descriptions, then its children, depth
            // first.
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { out += it }
            node.children.forEach(::visit)
        }
        // Collects every Compose root under the view tree, so several Compose views inside the
        // window are all read.
        fun roots(view: View): List<RootForTest> = when (view) {
            is RootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        roots(activity.window.decorView).forEach { visit(it.semanticsOwner.rootSemanticsNode) }
        return out
    }

    /** A photo file: a plain blue background with skin-coloured ellipses (cx, cy, rx, ry) as faces. */
    fun photo(name: String, width: Int, height: Int, vararg faces: IntArray): Uri {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(android.graphics.Color.rgb(60, 110, 160))
        val skin = android.graphics.Paint().apply { color = android.graphics.Color.rgb(224, 172, 140) }
        // Each face row is cx, cy, rx, ry, drawn as the oval bounded by cx ± rx and cy ± ry; for
        // example, 200, 200, 60, 80 fills x 140..260 by y 120..280.
        for (f in faces) canvas.drawOval((f[0] - f[2]).toFloat(), (f[1] - f[3]).toFloat(), (f[0] + f[2]).toFloat(), (f[1] + f[3]).toFloat(), skin)
        // The same name means the same file, so a later photo with that name replaces the earlier
        // one.
        val file = File(app.cacheDir, name)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** Starts MainActivity as Android does for this intent (launcher, or a shared photo). */
    fun activity(photo: Uri? = null): ActivityScenario<MainActivity> {
        startProviders()
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        val intent = if (photo == null) Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        else Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, photo)
        // setClassName targets MainActivity directly, so no other activity can take the intent.
        return ActivityScenario.launch(intent.setClassName(app, MainActivity::class.java.name))
    }

    /** Answers the photo picker that the app opened, as the system would, with [picked]. */
    fun answerPicker(scenario: ActivityScenario<MainActivity>, picked: Uri) = scenario.onActivity {
        val request = shadowOf(it).nextStartedActivityForResult
        // Fails with IllegalStateException if the app's last activity started for a result was not
        // a GET_CONTENT picker.
        check(request.intent.action == Intent.ACTION_GET_CONTENT)
        shadowOf(it).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))
    }

    /** Opens a photo by the toolbar's Load, answering the picker as the system would, and lets the app settle. */
    fun loadPhoto(compose: ComposeTestRule, scenario: ActivityScenario<MainActivity>) {
        compose.onNodeWithContentDescription("Load").performClick()
        compose.waitForIdle()
        answerPicker(scenario, photo("p.png", 64, 48))
        compose.waitUntil(5000) { compose.onAllNodesWithTag("canvas").fetchSemanticsNodes().isNotEmpty() }
        // Moves the compose clock on and runs the main looper so that work started by the load has
        // run.
        compose.mainClock.advanceTimeBy(1000)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** How many interstitial ads the app has shown. */
    fun interstitialsShown() = ShadowLog.getLogsForTag(InterstitialAdManager.TAG).count { it.msg == "Interstitial shown" }

    /** The activity's view model, as its screen has it. */
    fun viewModel(scenario: ActivityScenario<MainActivity>): ImageViewModel {
        var vm: ImageViewModel? = null
        // ViewModelProvider on the activity returns the instance its screen holds, creating it on
        // first use; onActivity runs the block before returning, so vm is set.
        scenario.onActivity { vm = ViewModelProvider(it)[ImageViewModel::class.java] }
        return vm!!
    }

    /** Draws the activity's window into a PNG file. */
    fun screenshot(activity: Activity, file: File) {
        val view = activity.window.decorView
        // Each size is raised to at least 1 because createBitmap rejects a zero width or height,
        // as a window not yet laid out has.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
