/*
 * Both calls change the given mask in place and return nothing; drawPath covers a whole stroke,
 * drawAt a single dab.
 */
package editor

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path

/**
 * Paints the user's marks into the mask bitmap. Positions are mask pixels; radius is the brush
 * radius in mask pixels.
 */
interface EffectEditor {
    fun drawPath(mask: ImageBitmap, path: Path, radius: Float)
    fun drawAt(mask: ImageBitmap, offset: Offset, radius: Float)
}
