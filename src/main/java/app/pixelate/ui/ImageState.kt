package app.pixelate.ui

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

/**
 * Fields are Compose state, so reads during composition recompose on change; scale starts at 1.
 */
class ImageState {
    val offset = mutableStateOf(Offset.Zero)
    val scale = mutableStateOf(1f)
    val size = mutableStateOf(IntSize.Zero)

    fun getOffset() = offset.value
    fun getScale() = scale.value
    fun getSize() = size.value
}
