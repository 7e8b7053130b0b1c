/*
 * Suspend action that, when invoked, calls toggleDetectFacesOnLoad on the view model's
 * settingsRepository.
 */
package app.pixelate.ui

import talvovo.android.pixelate.ImageViewModel

class ToggleDetectFacesOnLoadCoroutine(private val viewModel: ImageViewModel) {
    suspend operator fun invoke() {
        viewModel.settingsRepository.toggleDetectFacesOnLoad()
    }
}
