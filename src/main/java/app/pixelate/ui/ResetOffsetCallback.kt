/*
 * Double-tap handler that resets pan to zero and zoom to 1, ignoring the tap position.
 */
package app.pixelate.ui

import androidx.compose.ui.geometry.Offset

class ResetOffsetCallback(private val state: ImageState) {

    operator fun invoke(offset: Offset) {
        state.offset = Offset.Zero
        state.scale = 1f
    }
}
