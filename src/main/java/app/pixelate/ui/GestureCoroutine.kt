/*
 * Wires three callback objects into Compose's detectDragGestures. The start handler is
 * GestureTransformCallback, the move handler is DragCallback and the end handler is
 * DragEndCallback. All three receive the same MutableState objects. The start handler's write to
 * clampState therefore seeds the first DragCallback segment, and DragCallback's last write is what
 * DragEndCallback reports. run suspends while detectDragGestures listens, so it belongs inside a
 * pointerInput block.
 */
package app.pixelate.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntSize

class GestureCoroutine(
    private val state: ImageState,
    private val onDragStart: (Offset, ImageState, Float) -> Unit,
    private val bitmap: ImageBitmap,
    private val offsetState: MutableState<Offset>,
    private val sizeState: MutableState<IntSize>,
    private val canvasState: MutableState<Size>,
    private val clampState: MutableState<Offset>,
    private val radiusState: MutableState<Float>,
    private val onDragEnd: (Offset, Float) -> Unit,
    private val onDrag: (Offset, Offset, ImageState, Float) -> Unit
) {
    suspend fun run(scope: PointerInputScope) {
        val transformCallback = GestureTransformCallback(
            state, onDragStart, bitmap, offsetState, sizeState,
            canvasState, clampState, radiusState
        )
        val dragEndCallback = DragEndCallback(onDragEnd, bitmap, canvasState, clampState, radiusState)
        val dragCallback = DragCallback(
            state, onDrag, bitmap, offsetState, sizeState,
            canvasState, clampState, radiusState
        )
        // Fresh callback objects are built on every run call, so they capture the ImageState and
        // bitmap current at that restart.
        scope.detectDragGestures(
            onDragStart = transformCallback::invoke,
            onDragEnd = dragEndCallback::invoke,
            onDrag = dragCallback::invoke
        )
    }
}
