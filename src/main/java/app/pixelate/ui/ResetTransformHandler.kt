/*
 * Begins a new stroke: replaces the path with a fresh one anchored at the touch start and marks
 * drawing as just started.
 */
package app.pixelate.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path

internal class ResetTransformHandler(
    private val pathState: MutableState<Path>,
    private val isDrawing: MutableState<Boolean>
) : (Offset, ImageState, Float) -> Unit {

    override fun invoke(startOffset: Offset, imageState: ImageState, radius: Float) {
        pathState.value = Path()

        pathState.value.reset()
        pathState.value.moveTo(startOffset.x, startOffset.y)

        // Makes OnPanGesture skip sub-cell moves until the first larger one.
        isDrawing.value = true
    }
}
