/*
 * Runs each image effect on small bitmaps built pixel by pixel and compares the output with values
 * worked out from the input. render wraps every call: it passes an empty ALPHA_8 mask of the
 * source's size, requires a new bitmap of the same size back with the source pixels untouched, and
 * returns the output as packed ARGB ints in row order.
 */
package effects

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The effects' pixel results on small built photos. */
@RunWith(RobolectricTestRunner::class)
class EffectsTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    /**
     * Packs an opaque ARGB colour; for example, rgb(1, 12, 0) is 0xFF010C00.
     */
    private fun rgb(r: Int, g: Int, b: Int) = (255 shl 24) or (r shl 16) or (g shl 8) or b
    private fun grey(v: Int) = rgb(v, v, v)

    private fun pixels(b: Bitmap) = IntArray(b.width * b.height).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height) }

    /**
     * color receives the x and y of each pixel, taken from its index i as i % w and i / w.
     */
    private fun photo(w: Int, h: Int, color: (Int, Int) -> Int) =
        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { setPixels(IntArray(w * h) { color(it % w, it / w) }, 0, w, 0, 0, w, h) }

    /** Renders [src] and checks the result is a new bitmap of its size and [src] is unchanged. */
    private fun render(effect: ImageEffect, src: Bitmap, strength: Float): IntArray {
        val before = pixels(src)
        val mask = Bitmap.createBitmap(src.width, src.height, Bitmap.Config.ALPHA_8).asImageBitmap()
        val out = effect.render(src.asImageBitmap(), mask, strength).asAndroidBitmap()
        assertNotSame(src, out)
        assertEquals(src.width to src.height, out.width to out.height)
        assertArrayEquals(before, pixels(src))
        return pixels(out)
    }

    @Test
    fun mosaicsFillCellsWithTheirMean() {
        // Pixels: cells of 200 * strength / 2000 px (3 at 30, 10 at 100), clipped at the edges.
        val src = photo(200, 20) { x, y -> rgb(x, y * 12, (x * 7 + y * 13) % 256) }
        val p = pixels(src)
        for ((strength, cell) in listOf(30f to 3, 100f to 10)) {
            val out = render(PixelsEffect(context), src, strength)
            for (y in 0 until 20) for (x in 0 until 200) {
                // Rebuilds the cell holding (x, y) from the source; for example, at cell 3, pixel
                // (4, 19) lies in columns 3..5 but only rows 18..19, since the photo is 20 rows
                // high.
                val cs = (y / cell * cell until minOf(20, y / cell * cell + cell)).flatMap { cy ->
                    (x / cell * cell until minOf(200, x / cell * cell + cell)).map { p[cy * 200 + it] }
                }
                // Takes the integer mean per channel, truncated: for the cell at the origin with
                // cell 3, red is (0+1+2)*3/9 = 1 and green is (0+12+24)*3/9 = 12.
                fun mean(shift: Int) = cs.sumOf { (it shr shift) and 255 } / cs.size
                assertEquals("s=$strength ($x,$y)", rgb(mean(16), mean(8), mean(0)), out[y * 200 + x])
            }
        }
        // Cross: 4 px cells of alternating columns; an X of their mean on a ground of a third of it.
        val out = render(CrossEffect(context), photo(40, 32) { x, _ -> if (x % 2 == 0) rgb(240, 120, 30) else rgb(60, 30, 90) }, 50f)
        for (y in 0 until 32) for (x in 0 until 40) {
            // Tests for a cell's two diagonals, x % 4 == y % 4 and x % 4 + y % 4 == 3. The mean of
            // two 240,120,30 columns and two 60,30,90 columns is 150,75,60, and a third of that is
            // 50,25,20.
            val onX = x % 4 == y % 4 || x % 4 + y % 4 == 3
            assertEquals("($x,$y)", if (onX) rgb(150, 75, 60) else rgb(50, 25, 20), out[y * 40 + x])
        }
    }

    @Test
    fun blurTurnsAnEdgeIntoARampWiderWhenStronger() {
        for (down in listOf(false, true)) {
            val src = if (down) photo(4, 400) { _, y -> grey(if (y >= 200) 255 else 0) } else photo(400, 4) { x, _ -> grey(if (x >= 200) 255 else 0) }
            // At strength 1, with truncating averages, the first pass turns pixels 199 and 200
            // into 85 and 170. The second pass gives 28, 85, 170 and 226, since (170+255+255)/3
            // truncates to 226; this is the ramp checked after the loop.
            val ramps = listOf(1f, 100f).map { s ->
                val out = render(BlurEffect(context), src, s)
                // Reads row 1 of the horizontal photo or column 1 of the vertical one, so the blur
                // is tested in both directions.
                val line = IntArray(400) { out[if (down) it * 4 + 1 else 400 + it] }
                assertTrue(out.all { it == grey(it and 255) })
                assertTrue((1 until 400).all { line[it] >= line[it - 1] })
                line.filter { it != grey(0) && it != grey(255) }
            }
            // radius 1 at strength 1: two passes of a 3 px box.
            assertEquals(listOf(28, 85, 170, 226).map(::grey), ramps[0])
            // radius 10 at strength 100: two passes of a 21 px box, about 40 px wide.
            assertTrue(ramps[1].size in 36..40)
        }
    }

    @Test
    fun posterAndSolidReduceTheColours() {
        val src = photo(256, 1) { x, _ -> rgb(x, 255 - x, 0) }
        for ((strength, levels) in listOf(1f to 8, 50f to 5, 100f to 2)) {
            val out = render(PosterEffect(context), src, strength)
            // Gives the distance between levels, for example 63.75 for 5 levels; each channel must
            // lie within half of it, plus 1 for rounding, of the source.
            val step = 255f / (levels - 1)
            // Red runs through every value 0..255, so it must land on exactly that many distinct
            // levels.
            assertEquals(levels, out.map { (it shr 16) and 255 }.distinct().size)
            for (x in 0 until 256) for (shift in listOf(16, 8)) {
                val v = (out[x] shr shift) and 255
                assertTrue(Math.abs(v - ((src.getPixel(x, 0) shr shift) and 255)) <= step / 2 + 1)
            }
        }
        for ((strength, v) in listOf(1f to 128, 50f to 64, 100f to 0)) {
            assertTrue(render(SolidEffect(), src, strength).all { it == grey(v) })
        }
    }

    @Test
    fun sketchDarkensEdgesMoreWhenStronger() {
        val src = photo(40, 30) { x, _ -> if (x < 20) rgb(20, 20, 20) else rgb(220, 220, 220) }
        val edges = listOf(1f, 25f, 100f).map { s ->
            val out = render(SketchEffect(context), src, s)
            for (y in 0 until 30) for (x in 0 until 40) if (x !in 19..20) assertEquals(grey(255), out[y * 40 + x])
            assertEquals(out[15 * 40 + 19], out[15 * 40 + 20])
            out[15 * 40 + 19] and 255
        }
        assertEquals(listOf(248, 55, 0), edges)
    }
}
