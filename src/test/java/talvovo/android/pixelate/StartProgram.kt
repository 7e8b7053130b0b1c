/*
 * Runs as a JUnit test only to get Robolectric's runtime; it asserts nothing, so it passes
 * whatever the screen shows.
 */
package talvovo.android.pixelate

import android.content.Intent
import android.net.Uri
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The program's start here (README: mvn -B test -Pstart [-Dphoto=FILE]), not part of the tests:
 * MainActivity by its launcher intent, or given a photo, by ACTION_SEND of it. Prints the texts
 * on the screen and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
class StartProgram {
    @Test
    fun start() {
        Launch.startProviders()
        // A missing property becomes empty, which picks the launcher intent.
        val photo = System.getProperty("photo").orEmpty()
        val intent = if (photo.isEmpty()) {
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        } else {
            // absoluteFile resolves a relative path against the working directory before the path
            // becomes a file: URI.
            Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(File(photo).absoluteFile))
        }
        // setup() takes the activity through create, start and resume with the chosen intent
        // before the screen is settled and captured.
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        Launch.settle()
        Launch.screenshot(activity, File("target/screen.png"))
        println("== Screen ==")
        Launch.texts(activity).forEach(::println)
        org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.let { println("Toast: $it") }
        println("== Screenshot: target/screen.png ==")
    }
}
