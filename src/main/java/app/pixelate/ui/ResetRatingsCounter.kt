/*
 * Suspending helper that asks the view model's settings repository to reset its ratings counter.
 */
package app.pixelate.ui

import talvovo.android.pixelate.ImageViewModel

suspend fun resetRatingsCounter(vm: ImageViewModel) {
    vm.settingsRepository.resetRatingsCounter()
}
