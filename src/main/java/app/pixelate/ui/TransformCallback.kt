/*
 * Handles a single tap. It records the raw position and clamps it onto the zoomed image into
 * clampState, so the brush ring moves there. The point is then converted to bitmap pixels and
 * passed with the brush radius to onTransform. Unlike the drag-start handler, it does not pass the
 * ImageState.
 */
package app.pixelate.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.IntSize

class TransformCallback(
    private val state: ImageState,
    private val bitmap: ImageBitmap,
    private val onTransform: (Offset, Float) -> Unit,
    private val offsetState: MutableState<Offset>,
    private val sizeState: MutableState<IntSize>,
    private val canvasState: MutableState<Size>,
    private val clampState: MutableState<Offset>,
    private val radiusState: MutableState<Float>
) {
    operator fun invoke(offset: Offset) {
        setOffsetState(offsetState, offset)
        val clamped = clampOffset(offset, getIntSize(sizeState), getCanvasSize(canvasState), state.offset)
        setOffset(clampState, clamped)
        val canvasSize = getCanvasSize(canvasState)
        // Uses the zoomed canvas size, so taps map correctly at any scale.
        val scaled = scaleToBitmap(
            bitmap,
            IntSize(canvasSize.width.toInt(), canvasSize.height.toInt()),
            getOffset(clampState)
        )
        onTransform(scaled, getRadius(radiusState))
    }
}
