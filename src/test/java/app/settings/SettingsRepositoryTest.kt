/*
 * Checks that SettingsRepository counts ratings, resets the count and flips the detect-faces flag.
 * It then checks that a second repository over the same data store reads the same values, and that
 * they are written to the settings protobuf file in the app's files directory.
 */
package app.settings

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import talvovo.android.proto.Settings
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsRepositoryTest {
    @Test
    fun countsResetsTogglesAndKeepsValuesInTheFile() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val repository = SettingsRepository(context.settingsDataStore)
        // The flag's starting value is read rather than assumed, so the test passes from either
        // stored state.
        val flagBefore = repository.detectFacesFlow.first()

        // Resetting first makes the count start from 0, whatever an earlier test left in the
        // shared store.
        repository.resetRatingsCounter()
        repository.updateRatingsCounter()
        repository.updateRatingsCounter()
        assertEquals(2, repository.ratingsCounterFlow.first())
        repository.resetRatingsCounter()
        assertEquals(0, repository.ratingsCounterFlow.first())
        repository.updateRatingsCounter()
        repository.toggleDetectFacesOnLoad()
        assertEquals(!flagBefore, repository.detectFacesFlow.first())

        val again = SettingsRepository(context.settingsDataStore)
        assertEquals(1, again.ratingsCounterFlow.first())
        assertEquals(!flagBefore, again.detectFacesFlow.first())
        val stored = File(context.filesDir, "datastore/settings.pb").inputStream().use { Settings.parseFrom(it) }
        assertEquals(1, stored.ratingsCounter)
        assertEquals(!flagBefore, stored.isDetectFacesOnLoad)
    }
}
