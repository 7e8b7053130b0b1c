/*
 * Exposes stored settings as two read-only value streams and three updates that each rewrite the
 * whole Settings record through DataStore. Each stream wraps dataStore.data in a small Flow whose
 * collector pulls one field out of every emitted Settings and passes it on. Every update goes
 * through updateData, so it runs on the latest stored record and its result becomes what the
 * streams emit next.
 */
package app.settings

import androidx.datastore.core.DataStore
import talvovo.android.proto.Settings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Provides access to stored settings data
 */
class SettingsRepository(private val dataStore: DataStore<Settings>) {
    /**
     * Represents readonly flow of ratings counter value
     */
    val ratingsCounterFlow: Flow<Int> = RatingsCountFlow(dataStore.data)

    /**
     * Represents readonly flow of detect faces on load setting value
     */
    val detectFacesFlow: Flow<Boolean> = DetectFacesFlow(dataStore.data)

    /**
     * Atomic action for resetting ratings counter.
     */
    suspend fun resetRatingsCounter() {
        dataStore.updateData { settings ->
            settings.toBuilder().apply {
                // Only the counter changes; toBuilder copies every other field from the current
                // record.
                ratingsCounter = 0
            }.build()
        }
    }

    /**
     * Atomic action for toggling detect faces on image load.
     */
    suspend fun toggleDetectFacesOnLoad() {
        dataStore.updateData { settings ->
            settings.toBuilder().apply {
                // Negates the value read inside the transform, so two calls in a row restore the
                // original setting.
                isDetectFacesOnLoad = !settings.isDetectFacesOnLoad
            }.build()
        }
    }

    /**
     * Atomic action for updating ratings counter.
     */
    suspend fun updateRatingsCounter() {
        dataStore.updateData { settings ->
            settings.toBuilder().apply {
                // Adds one to the stored value inside the transform, so a counter of 4 becomes 5
                // and each concurrent call still counts once.
                ratingsCounter = settings.ratingsCounter + 1
            }.build()
        }
    }

    /**
     * Emits once per upstream Settings, even when another field changed and the counter stayed the
     * same.
     */
    private class RatingsCountFlow(private val upstream: Flow<Settings>) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) = upstream.collect(
            RatingsCountCollector(
                collector
            )
        )

        private class RatingsCountCollector(private val downstream: FlowCollector<Int>) :
            FlowCollector<Settings> {
            override suspend fun emit(value: Settings) = downstream.emit(value.ratingsCounter)
        }
    }

    /**
     * Like RatingsCountFlow, it repeats an unchanged flag whenever any other setting is written.
     */
    private class DetectFacesFlow(private val upstream: Flow<Settings>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) = upstream.collect(
            DetectFacesCollector(
                collector
            )
        )

        private class DetectFacesCollector(private val downstream: FlowCollector<Boolean>) :
            FlowCollector<Settings> {
            override suspend fun emit(value: Settings) = downstream.emit(value.isDetectFacesOnLoad)
        }
    }
}
