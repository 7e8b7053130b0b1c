/*
 * PixelEffect.render turns the preview into a row-major ARGB array, clamps strength to 1 to 100
 * and lets transform change the array. It then copies the array into a new bitmap, leaving the
 * preview untouched. cellSize turns strength into a cell edge: a 1000 px image at strength 50
 * gives 1000 * 50 / 2000 = 25 px.
 */
package effects

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap

/**
 * An effect renders the whole preview; callers keep it only where the mask is set (DstIn).
 * Strength runs from 1 to 100.
 */
interface ImageEffect {
    fun render(preview: ImageBitmap, mask: ImageBitmap, strength: Float): ImageBitmap
}

/**
 * Effects that work on the ARGB pixels of the preview: [transform] gets them in rows and changes
 * them in place.
 */
abstract class PixelEffect : ImageEffect {
    override fun render(preview: ImageBitmap, mask: ImageBitmap, strength: Float): ImageBitmap {
        val source = preview.asAndroidBitmap()
        val width = source.width
        val height = source.height
        val pixels = IntArray(width * height)
        // A stride of width puts pixel (x, y) at index y * width + x, which every transform relies
        // on.
        source.getPixels(pixels, 0, width, 0, 0, width, height)
        transform(pixels, width, height, strength.coerceIn(1f, 100f))
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        result.setPixels(pixels, 0, width, 0, 0, width, height)
        return result.asImageBitmap()
    }

    abstract fun transform(pixels: IntArray, width: Int, height: Int, strength: Float)
}

/**
 * Components are shifted without masking, so each must lie between 0 and 255 or it spills into its
 * neighbour.
 */
internal fun argb(a: Int, r: Int, g: Int, b: Int) = (a shl 24) or (r shl 16) or (g shl 8) or b

/** Edge of the square cells that strength gives on an image of this size, at least 2 px. */
internal fun cellSize(width: Int, height: Int, strength: Float) =
    maxOf(2, (maxOf(width, height) * strength / 2000f).toInt())

/** Mean colour of the cell at (x0, y0), clipped to the image. */
internal fun cellMean(pixels: IntArray, width: Int, height: Int, x0: Int, y0: Int, cell: Int): Int {
    // Long sums keep a large cell's channel totals in range; alpha is always set to 255 in the
    // result.
    var r = 0L
    var g = 0L
    var b = 0L
    var n = 0
    for (y in y0 until minOf(height, y0 + cell)) for (x in x0 until minOf(width, x0 + cell)) {
        val p = pixels[y * width + x]
        r += (p shr 16) and 0xff; g += (p shr 8) and 0xff; b += p and 0xff; n++
    }
    return argb(255, (r / n).toInt(), (g / n).toInt(), (b / n).toInt())
}
