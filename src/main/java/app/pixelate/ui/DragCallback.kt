/*
 * Handles each drag movement. The pointer position is turned into a point on the zoomed image, and
 * both the previous and the new point are mapped to bitmap pixels. The resulting segment goes to
 * onDrag. clampState is shared with the tap, drag-start and drag-end callbacks and always holds
 * the latest clamped point.
 */
package app.pixelate.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.input.pointer.PointerInputChange

class DragCallback(
    private val state: ImageState,
    private val onDrag: (Offset, Offset, ImageState, Float) -> Unit,
    private val bitmap: ImageBitmap,
    private val offsetState: MutableState<Offset>,
    private val sizeState: MutableState<IntSize>,
    private val canvasState: MutableState<Size>,
    private val clampState: MutableState<Offset>,
    private val radiusState: MutableState<Float>
) {
    operator fun invoke(change: PointerInputChange, dragAmount: Offset) {
        setOffsetState(offsetState, change.position)
        val newOffset = clampOffset(change.position, getIntSize(sizeState), getCanvasSize(canvasState), state.offset)
        // Read before clampState is overwritten below, so the segment starts where the previous
        // event (or drag start) left off.
        val previousOffset = getOffset(clampState)
        val canvasSize = getCanvasSize(canvasState)
        val scaledStart = scaleToBitmap(
            bitmap,
            IntSize(canvasSize.width.toInt(), canvasSize.height.toInt()),
            previousOffset
        )
        val scaledEnd = scaleToBitmap(
            bitmap,
            IntSize(canvasSize.width.toInt(), canvasSize.height.toInt()),
            newOffset
        )
        onDrag(scaledStart, scaledEnd, state, getRadius(radiusState))
        // Storing the new point makes it the start of the next segment and the point
        // DragEndCallback reports.
        setOffset(clampState, newOffset)
        // Consuming the change marks this movement as handled for other pointer handlers.
        change.consume()
    }
}
