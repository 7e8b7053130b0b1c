/*
 * Runs at drag start. It records the raw pointer position and clamps it onto the zoomed image. The
 * clamped point is stored in clampState so the first DragCallback segment begins there. Its
 * bitmap-pixel position is then passed with the ImageState and radius to onTransform.
 */
package app.pixelate.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.IntSize

class GestureTransformCallback(
    private val state: ImageState,
    private val onTransform: (Offset, ImageState, Float) -> Unit,
    private val bitmap: ImageBitmap,
    private val offsetState: MutableState<Offset>,
    private val sizeState: MutableState<IntSize>,
    private val canvasState: MutableState<Size>,
    private val clampState: MutableState<Offset>,
    private val radiusState: MutableState<Float>
) {
    operator fun invoke(offset: Offset) {
        setOffsetState(offsetState, offset)
        val clamped = clampOffset(offset, getIntSize(sizeState), getCanvasSize(canvasState), state.offset)
        // Later drag events read this stored point as their previous position.
        setOffset(clampState, clamped)
        val canvasSize = getCanvasSize(canvasState)
        // clampState was just written, so this maps the same point as clamped.
        val scaled = scaleToBitmap(
            bitmap,
            IntSize(canvasSize.width.toInt(), canvasSize.height.toInt()),
            getOffset(clampState)
        )
        onTransform(scaled, state, getRadius(radiusState))
    }
}
