/*
 * Stamps the mask bitmap at one offset with the given radius through the effect editor; throws if
 * no mask exists.
 */
package app.pixelate.ui

import androidx.compose.ui.geometry.Offset
import talvovo.android.pixelate.ImageViewModel

internal class OnTransformChange(private val viewModel: ImageViewModel) : (Offset, Float) -> Unit {

    override fun invoke(offset: Offset, radius: Float) {
        viewModel.effectEditor.drawAt(viewModel.getMaskBitmap()!!, offset, radius)
    }
}
