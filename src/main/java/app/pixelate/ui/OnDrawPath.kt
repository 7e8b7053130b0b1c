/*
 * Extends the current stroke path with a straight segment to the touch offset and redraws the
 * whole path onto the mask bitmap at the given radius; throws if the mask bitmap is null.
 */
package app.pixelate.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import talvovo.android.pixelate.ImageViewModel

internal class OnDrawPath(
    private val viewModel: ImageViewModel,
    private val pathState: MutableState<Path>,
) : (Offset, Float) -> Unit {

    override fun invoke(offset: Offset, radius: Float) {
        pathState.value.lineTo(offset.x, offset.y)
        viewModel.effectEditor.drawPath(viewModel.getMaskBitmap()!!, pathState.value, radius)
    }
}
