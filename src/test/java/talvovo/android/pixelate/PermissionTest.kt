/*
 * Each test starts the main activity and walks the storage permission screen through Compose
 * semantics. Robolectric records a permission request but never answers it, so
 * allowThenSystemAnswers plays the system. It checks what the activity asked for, sets the
 * shadow's grant state to match the answer, and calls onRequestPermissionsResult itself. The app
 * then chooses between the gallery, the denied text and the settings offer.
 */
package talvovo.android.pixelate

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * The storage permission gate, which exists only below API 29. The tests run at SDK 35 like
 * every other (Robolectric's native runtime for lower SDKs is x86_64 only) with SDK_INT set to 28.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
    private lateinit var activity: MainActivity
    private val realSdk = Build.VERSION.SDK_INT

    @Before
    fun actAsApi28() = ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 28)

    @After
    fun restoreSdk() = ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", realSdk)

    /**
     * Captures the activity for the shadow calls and fails early unless the rationale is showing.
     */
    private fun open() {
        Launch.activity().onActivity { activity = it }
        compose.onNodeWithText("WRITE_EXTERNAL_STORAGE permission").assertExists()
    }

    private fun click(text: String) = compose.onNodeWithText(text).performClick().also { compose.waitForIdle() }

    /** Taps Allow, checks the system was asked for the permission, and gives the system's [answer]. */
    private fun allowThenSystemAnswers(answer: Int) {
        click("Allow")
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(WRITE_EXTERNAL_STORAGE), request.requestedPermissions)
        compose.onNodeWithText("Gallery").assertDoesNotExist() // nothing opens before the answer
        // Only a grant is written, so the app's later permission checks agree with the result
        // array; a denial leaves the shadow ungranted, as it began.
        if (answer == PERMISSION_GRANTED) shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
        // The recorded requestCode lets the app match this callback to its own request.
        activity.onRequestPermissionsResult(request.requestCode, arrayOf(WRITE_EXTERNAL_STORAGE), intArrayOf(answer))
        compose.waitForIdle()
    }

    @Test
    fun withoutPermissionTheRationaleShowsAndDenyLeavesTheDeniedText() {
        open()
        compose.onNodeWithText("Allow").assertExists()
        compose.onNodeWithText("Deny").assertExists()
        compose.onNodeWithText("Gallery").assertDoesNotExist()

        click("Deny")
        compose.onNodeWithText(app.getString(R.string.text_no_external_storage_permission)).assertExists()
        compose.onNodeWithText("Allow").assertDoesNotExist()
        compose.onNodeWithText("Gallery").assertDoesNotExist()
    }

    @Test
    fun allowAsksTheSystemAndAGrantOpensTheGalleryScreen() {
        open()
        allowThenSystemAnswers(PERMISSION_GRANTED)
        compose.onNodeWithText("Gallery").assertExists()
        compose.onNodeWithText("WRITE_EXTERNAL_STORAGE permission").assertDoesNotExist()
    }

    @Test
    fun aDenialForGoodOffersTheAppSettings() {
        open()
        // After a denial, false is what the platform reports once the user asked not to be asked
        // again, and the app treats that as a final denial.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE, false)
        allowThenSystemAnswers(PERMISSION_DENIED)
        // Text matching is exact and case-sensitive, so this capitalised title is the settings
        // screen and not the rationale text that open() checks.
        compose.onNodeWithText("Write External Storage Permission").assertExists()
        compose.onNodeWithText("Allow").assertDoesNotExist()
        compose.onNodeWithText("Gallery").assertDoesNotExist()

        click("Open settings")
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.action)
        assertEquals(Uri.fromParts("package", app.packageName, null), started.data)
    }
}
