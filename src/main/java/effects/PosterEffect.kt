/*
 * Each pixel is mapped on its own, so neighbours never affect the result.
 */
package effects

import android.content.Context

/** Posterize: each channel falls to a few levels; stronger means fewer levels (8 down to 2). */
class PosterEffect(context: Context) : PixelEffect() {
    override fun transform(pixels: IntArray, width: Int, height: Int, strength: Float) {
        // Strength 1 gives 8 levels, 100 gives 2, and 50 gives 8 - 2.97, truncated to 5.
        val levels = (8 - (strength - 1f) / 99f * 6f).toInt().coerceIn(2, 8)
        val step = 255f / (levels - 1)
        // With 5 levels the step is 63.75, so a channel of 100 rounds to 2 steps, 127.5, stored as
        // 128.
        fun level(c: Int) = Math.round(Math.round(c / step) * step).coerceIn(0, 255)
        for (i in pixels.indices) {
            val p = pixels[i]
            pixels[i] = argb(255, level((p shr 16) and 0xff), level((p shr 8) and 0xff), level(p and 0xff))
        }
    }
}
