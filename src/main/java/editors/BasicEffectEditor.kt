/*
 * Each call wraps the mask in a new Canvas and draws with a freshly built Paint, so no drawing
 * state is kept between calls.
 */
package editors

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import editor.EffectEditor

/**
 * Round brush: sets the mask where it paints, or clears it when [erase] is set (the Erase tab).
 */
class BasicEffectEditor(private val erase: Boolean = false) : EffectEditor {

    private fun brush(radius: Float, style: PaintingStyle) = Paint().apply {
        color = Color.White
        // Clear zeroes the pixels under the brush whatever the colour, so erasing and painting use
        // the same shape.
        if (erase) blendMode = BlendMode.Clear
        this.style = style
        // Twice the radius makes a stroked path as wide as a dot from drawAt, and the round caps
        // and joins give its ends and corners the same round shape.
        strokeWidth = 2f * radius
        strokeCap = StrokeCap.Round
        strokeJoin = StrokeJoin.Round
    }

    override fun drawPath(mask: ImageBitmap, path: Path, radius: Float) {
        Canvas(mask).drawPath(path, brush(radius, PaintingStyle.Stroke))
    }

    override fun drawAt(mask: ImageBitmap, offset: Offset, radius: Float) {
        Canvas(mask).drawCircle(offset, radius, brush(radius, PaintingStyle.Fill))
    }
}
