/*
 * Builds a grey copy first, then writes each output pixel from its 3 by 3 neighbourhood in that
 * copy. Earlier writes therefore never feed later gradients, and coordinates past the edge are
 * clamped.
 */
package effects

import android.content.Context

/** Pencil sketch: dark lines where the brightness changes (Sobel), white elsewhere; stronger means darker lines. */
class SketchEffect(context: Context) : PixelEffect() {
    override fun transform(pixels: IntArray, width: Int, height: Int, strength: Float) {
        val gray = IntArray(pixels.size) {
            val p = pixels[it]
            (((p shr 16) and 0xff) * 299 + ((p shr 8) and 0xff) * 587 + (p and 0xff) * 114) / 1000
        }
        fun at(x: Int, y: Int) = gray[y.coerceIn(0, height - 1) * width + x.coerceIn(0, width - 1)]
        val gain = strength / 25f
        for (y in 0 until height) for (x in 0 until width) {
            val gx = at(x + 1, y - 1) + 2 * at(x + 1, y) + at(x + 1, y + 1) - at(x - 1, y - 1) - 2 * at(x - 1, y) - at(x - 1, y + 1)
            val gy = at(x - 1, y + 1) + 2 * at(x, y + 1) + at(x + 1, y + 1) - at(x - 1, y - 1) - 2 * at(x, y - 1) - at(x + 1, y - 1)
            // At strength 25 the gain is 1, so a full black-to-white step (gx = 4 * 255) maps to
            // 255 and the pixel turns black; flat areas give 0 and stay white.
            val edge = (Math.sqrt((gx * gx + gy * gy).toDouble()) / 4 * gain).toInt().coerceIn(0, 255)
            val v = 255 - edge
            pixels[y * width + x] = argb(255, v, v, v)
        }
    }
}
