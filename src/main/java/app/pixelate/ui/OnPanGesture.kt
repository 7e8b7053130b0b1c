/*
 * Turns drag movement into quadratic curves on the shared stroke path and draws the path onto the
 * mask, ignoring tiny movements right after a stroke starts.
 */
package app.pixelate.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import talvovo.android.pixelate.ImageViewModel
import kotlin.math.abs

internal class OnPanGesture(
    private val viewModel: ImageViewModel,
    private val isDrawing: MutableState<Boolean>,
    private val pathState: MutableState<Path>,
) : (Offset, Offset, ImageState, Float) -> Unit {

    override fun invoke(
        startOffset: Offset,
        endOffset: Offset,
        imageState: ImageState,
        radius: Float
    ) {
        val dx = abs(endOffset.x - startOffset.x)
        val dy = abs(endOffset.y - startOffset.y)
        val scrWidth = 2f
        val scrHeight = 2f
        // A cell is 2 units divided by the zoom: at scale 4, a move of 0.5 in either axis passes
        // the threshold.
        val cellWidth = scrWidth / imageState.scale
        val cellHeight = scrHeight / imageState.scale
        // While isDrawing is still true, as set by ResetTransformHandler, small moves are skipped;
        // the first accepted move clears it, so every later call draws.
        if (!isDrawing.value || isDrawing.value && (dx >= cellWidth || dy >= cellHeight)) {
            isDrawing.value = false
            // Curves toward the midpoint with the start as control point: start (0,0) and end
            // (4,2) end the curve at (2,1).
            pathState.value
                .quadraticBezierTo(
                    startOffset.x,
                    startOffset.y,
                    (startOffset.x + endOffset.x) / 2f,
                    (startOffset.y + endOffset.y) / 2f
                )
            viewModel
                .effectEditor
                .drawPath(viewModel.getMaskBitmap()!!, pathState.value, radius)
        }
    }
}
