/*
 * Reads the bitmaps and brush radius from the view model, builds the tap and drag handlers, and
 * hands everything to ImageEditor on a gray full-width box. The drawing path and dragging flag are
 * shared between the drag-start, drag and drag-end handlers.
 */
package app.pixelate.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import talvovo.android.pixelate.ImageViewModel

@Composable
fun ImageEditorContent(
    modifier: Modifier,
    viewModel: ImageViewModel
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.Gray),
        contentAlignment = Alignment.Center
    ) {
        // Keyed on the preview bitmap, so a new preview starts a new path and clears the dragging
        // flag.
        val currentPath: MutableState<Path> = remember(viewModel.getPreviewBitmap()) { mutableStateOf(Path()) }
        val isDragging = remember(viewModel.getPreviewBitmap()) { mutableStateOf(false) }
        // These throw if a bitmap is not loaded, so the view model must hold all three before this
        // composes.
        val originalBitmap = viewModel.getOriginalBitmap()!!
        val selection = viewModel.getMaskBitmap()!!
        val filteredBitmap = viewModel.getResultImage()!!
        val onTap = OnTransformChange(viewModel)
        // Only this handler is remembered. The others are rebuilt on each recomposition.
        val onDragStart = remember(currentPath, isDragging) { ResetTransformHandler(currentPath, isDragging) }
        val onDrag = OnPanGesture(viewModel, isDragging, currentPath)
        val onDragEnd = OnDrawPath(viewModel, currentPath)

        ImageEditor(
            modifier = modifier,
            originalBitmap,
            selection,
            filteredBitmap,
            onTap,
            onDragStart,
            onDrag,
            onDragEnd,
            viewModel.pointerRadiusState.value
        )
    }
}
