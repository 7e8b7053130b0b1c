/*
 * Cells are taken left to right and top to bottom; each one is averaged and then filled row by
 * row.
 */
package effects

import android.content.Context

/** Mosaic: each square cell takes its mean colour; stronger means larger cells. */
class PixelsEffect(context: Context) : PixelEffect() {
    override fun transform(pixels: IntArray, width: Int, height: Int, strength: Float) {
        val cell = cellSize(width, height, strength)
        for (y0 in 0 until height step cell) for (x0 in 0 until width step cell) {
            val mean = cellMean(pixels, width, height, x0, y0, cell)
            // The fill end is exclusive and clipped to the width, so a cell at the right edge
            // stops at the last column.
            for (y in y0 until minOf(height, y0 + cell)) pixels.fill(mean, y * width + x0, y * width + minOf(width, x0 + cell))
        }
    }
}
