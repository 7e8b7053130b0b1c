/*
 * Lays out a full-width column on the surface color holding the effect-mode selector, the strength
 * slider and the pointer-radius slider. Each control reads its current value from ImageViewModel
 * and writes user changes straight back to that model's state.
 */
package app.faces

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import talvovo.android.pixelate.ImageViewModel

@Composable
fun ControlPanel(modifier: Modifier, viewModel: ImageViewModel) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.surface)
    ) {
        // Choosing a mode assigns it to selectedMode, and the row's highlighted entry follows that
        // value on the next recomposition.
        showModifierRow(
            viewModel.selectedMode.value,
            modifiers = viewModel.effectModes
        ) {
            viewModel.selectedMode.value = it
        }
        // The slider shows the strength, and each change is written to strengthState.
        showStrengthSlider(viewModel.getStrength(), { viewModel.strengthState.value = it })
        PointerRadiusSlider(
            viewModel.pointerRadiusState.value,
            onSetRadius = { viewModel.pointerRadiusState.value = it }
        )
    }
}
