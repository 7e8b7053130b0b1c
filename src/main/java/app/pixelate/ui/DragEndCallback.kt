/*
 * At drag end, maps the last clamped point stored in clampState to bitmap pixels and passes it
 * with the brush radius to onDragEnd. The start and drag callbacks write that point, so no pointer
 * position is needed here.
 */
package app.pixelate.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.IntSize

class DragEndCallback(
    private val onDragEnd: (Offset, Float) -> Unit,
    private val bitmap: ImageBitmap,
    private val canvasState: MutableState<Size>,
    private val clampState: MutableState<Offset>,
    private val radiusState: MutableState<Float>
) {
    operator fun invoke() {
        val canvasSize = getCanvasSize(canvasState)
        val scaled = scaleToBitmap(
            bitmap,
            IntSize(canvasSize.width.toInt(), canvasSize.height.toInt()),
            getOffset(clampState)
        )
        onDragEnd(scaled, getRadius(radiusState))
    }
}
