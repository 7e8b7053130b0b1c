/*
 * Each pass blurs every row, then every column of that result, in place in the pixel array. Two
 * box passes give a smoother falloff than one.
 */
package effects

import android.content.Context

/** Box blur, run twice across and down; stronger means a wider box. */
class BlurEffect(context: Context) : PixelEffect() {
    override fun transform(pixels: IntArray, width: Int, height: Int, strength: Float) {
        // On a 2000 px image at strength 50, 2000 * 50 / 4000 = 25, a 51-pixel window; at strength
        // 1 the value truncates to 0 and the floor of 1 applies.
        val radius = maxOf(1, (maxOf(width, height) * strength / 4000f).toInt())
        repeat(2) {
            for (y in 0 until height) blurLine(pixels, y * width, 1, width, radius)
            for (x in 0 until width) blurLine(pixels, x, width, height, radius)
        }
    }

    /** Running mean over 2 * radius + 1 pixels of one row or column, edges clamped. */
    private fun blurLine(pixels: IntArray, start: Int, stride: Int, length: Int, radius: Int) {
        // Reads from a copy, so the sums use original values while results are written back.
        val line = IntArray(length) { pixels[start + it * stride] }
        var r = 0
        var g = 0
        var b = 0
        val span = 2 * radius + 1
        fun add(i: Int, sign: Int) {
            val p = line[i.coerceIn(0, length - 1)]
            r += sign * ((p shr 16) and 0xff); g += sign * ((p shr 8) and 0xff); b += sign * (p and 0xff)
        }
        for (i in -radius..radius) add(i, 1)
        for (i in 0 until length) {
            pixels[start + i * stride] = argb(255, r / span, g / span, b / span)
            // Slides the window one step: the pixel entering on the right is added, and the one
            // leaving on the left is subtracted.
            add(i + radius + 1, 1)
            add(i - radius, -1)
        }
    }
}
