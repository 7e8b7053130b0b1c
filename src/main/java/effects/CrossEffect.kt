/*
 * Every pixel of a cell is written, taking either the cell's mean or a ground colour that has a
 * third of each mean channel.
 */
package effects

import android.content.Context

/**
 * Cross stitch: square cells as in [PixelsEffect], each drawn as an X of its mean colour on a
 * darker ground of the same colour.
 */
class CrossEffect(context: Context) : PixelEffect() {
    override fun transform(pixels: IntArray, width: Int, height: Int, strength: Float) {
        val cell = maxOf(4, cellSize(width, height, strength))
        for (y0 in 0 until height step cell) for (x0 in 0 until width step cell) {
            val mean = cellMean(pixels, width, height, x0, y0, cell)
            val ground = argb(255, ((mean shr 16) and 0xff) / 3, ((mean shr 8) and 0xff) / 3, (mean and 0xff) / 3)
            val thickness = maxOf(1, cell / 6)
            for (y in y0 until minOf(height, y0 + cell)) for (x in x0 until minOf(width, x0 + cell)) {
                val dx = x - x0
                val dy = y - y0
                // With cell 12 the thickness is 2, so pixels within one step of either diagonal
                // form the X. Cells clipped at the image edge keep the full-size anti-diagonal, so
                // their cross is cut off.
                val onCross = Math.abs(dx - dy) < thickness || Math.abs(dx + dy - (cell - 1)) < thickness
                pixels[y * width + x] = if (onCross) mean else ground
            }
        }
    }
}
