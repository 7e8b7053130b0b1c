/*
 * Holds an image's pan offset, zoom scale and size as Compose state, so composables that read them
 * recompose when they change.
 */
package app.pixelate.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

class ImageState {
    var offset by mutableStateOf(Offset.Zero)
    /**
     * Starts at 1, meaning no zoom; OnPanGesture divides by it.
     */
    var scale by mutableStateOf(1f)
    var size by mutableStateOf(IntSize.Zero)
}
