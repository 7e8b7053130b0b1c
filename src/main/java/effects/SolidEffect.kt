/*
 * The input pixels are ignored; strength 50 gives (50 / 99) * 128, truncated to 64, for every
 * pixel.
 */
package effects

/** One solid colour over the whole area: grey at strength 1 darkening to black at 100. */
class SolidEffect : PixelEffect() {
    override fun transform(pixels: IntArray, width: Int, height: Int, strength: Float) {
        val v = ((100f - strength) / 99f * 128f).toInt().coerceIn(0, 128)
        pixels.fill(argb(255, v, v, v))
    }
}
