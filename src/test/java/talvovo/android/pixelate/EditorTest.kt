/*
 * Drives the editor by touch on the zoombox node and reads the result back from the view model's
 * mask, where a pixel counts as marked when its alpha is 255. open launches MainActivity with a
 * shared photo, waits for the canvas and sets the brush radius; touch injects a gesture, then lets
 * the compose clock and the main thread run before anything is read. Screen offsets become photo
 * pixels by the ratio of photo width to shownWidth(), that is 640 / shownWidth() for the 640 px
 * photos.
 */
package talvovo.android.pixelate

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.TouchInjectionScope
import androidx.compose.ui.test.click
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.doubleClick
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.pinch
import androidx.compose.ui.test.swipe
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Marking areas of the mask by touch, in the editor as MainActivity shows it. */
@RunWith(RobolectricTestRunner::class)
class EditorTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var scenario: ActivityScenario<MainActivity>
    private lateinit var vm: ImageViewModel

    /** Opens a shared photo and sets the brush radius slider to [radius] screen pixels. */
    private fun open(width: Int, height: Int, radius: Float = 4f) {
        scenario = Launch.activity(Launch.photo("p.png", width, height))
        vm = Launch.viewModel(scenario)
        compose.waitUntil { compose.onAllNodesWithTag("canvas").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("slider_pointer_radius").performSemanticsAction(SemanticsActions.SetProgress) { it(radius) }
    }

    private fun touch(block: TouchInjectionScope.() -> Unit) {
        compose.onNodeWithTag("zoombox").performTouchInput(block)
        // Moves the compose clock on by a second so that anything the gesture left waiting on it
        // has run before the mask is read.
        compose.mainClock.advanceTimeBy(1000)
        compose.waitForIdle()
    }

    private fun marked(x: Int, y: Int) = vm.getMaskBitmap()!!.asAndroidBitmap().getPixel(x, y) ushr 24 == 255

    /** Width of the photo on screen at zoom 1, in screen pixels. */
    private fun shownWidth() = compose.onNodeWithTag("canvas").fetchSemanticsNode().size.width.toFloat()

    /** Colour on screen at [offset] from the middle of the editor. */
    private fun screenAt(offset: Offset): Int {
        val box = compose.onNodeWithTag("zoombox").fetchSemanticsNode().boundsInWindow
        var color = 0
        // onActivity runs the block on the main thread before returning, so color is already set
        // when it is returned.
        scenario.onActivity {
            val view = it.window.decorView
            val shot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(shot))
            color = shot.getPixel((box.center.x + offset.x).toInt(), (box.center.y + offset.y).toInt())
        }
        return color
    }

    @Test
    fun tapPaintsADotDragPaintsAStrokeEraseClears() {
        open(640, 480)
        touch { click(center) }
        // With the 4 px brush, a tap marks the centre pixel but not a point a quarter of the
        // height above it, nor the corner.
        assertEquals(listOf(true, false, false), listOf(marked(320, 240), marked(320, 120), marked(20, 20)))

        val step = shownWidth() / 4
        // step on screen is 160 photo pixels, so the stroke runs from x 160 to 480 at y 240 + 80 =
        // 320.
        touch { swipe(center + Offset(-step, step / 2), center + Offset(step, step / 2), 300) }
        // the stroke runs along 1/4 to 3/4 of the width (less the touch slop), an eighth below the middle
        assertEquals(listOf(true, true, true), listOf(marked(240, 320), marked(320, 320), marked(400, 320)))

        compose.onNodeWithContentDescription("Erase").performClick()
        touch { click(center) }
        // Erase clears only under the tap, so the stroke away from the centre stays marked; Select
        // switches back to marking.
        assertEquals(listOf(false, true), listOf(marked(320, 240), marked(400, 320)))
        compose.onNodeWithContentDescription("Select").performClick()
        touch { click(center) }
        assertEquals(true, marked(320, 240))
    }

    @Test
    fun afterPinchZoomAndPanTheMarkShowsUnderTheFingerAndDoubleTapResets() {
        open(640, 480, radius = 6f)
        compose.onNodeWithText("Poster").performClick()
        val p = Offset(40f, 30f)
        val photo = screenAt(p)
        // fingers spread apart and move down together: zoom and pan
        touch { pinch(center - Offset(20f, 0f), center + Offset(-50f, 20f), center + Offset(20f, 0f), center + Offset(50f, 20f)) }
        touch { click(center + p) }
        // Poster gives a marked area a colour other than the photo's, so the new mark shows at the
        // tapped spot on screen.
        assertNotEquals(photo, screenAt(p))
        // At zoom 1, that screen offset would land on this mask pixel; after the pinch the mark
        // went elsewhere, so this pixel stays clear.
        assertEquals(false, marked(320 + (p.x * 640 / shownWidth()).toInt(), 240 + (p.y * 640 / shownWidth()).toInt()))

        touch { doubleClick(center) }
        touch { click(center - p) }
        // After the double tap resets zoom and pan, the same screen-to-photo ratio finds the mark
        // again.
        assertEquals(true, marked(320 - (p.x * 640 / shownWidth()).toInt(), 240 - (p.y * 640 / shownWidth()).toInt()))
    }

    /** The mode row and the strength slider render the effect anew. */
    @Test
    fun modeAndStrengthRenderTheEffectAnew() {
        open(640, 480)
        fun result() = vm.getResultImage()!!.asAndroidBitmap().getPixel(20, 20)
        val photo = android.graphics.Color.rgb(60, 110, 160)
        assertEquals(photo, result())
        compose.onNodeWithText("Poster").performClick()
        compose.waitForIdle()
        // These are the photo's 60, 110, 160 snapped to the five levels 0, 64, 128, 191, 255, the
        // level count EffectsTest expects from PosterEffect at strength 50.
        assertEquals(android.graphics.Color.rgb(64, 128, 191), result())
        // Takes the first node with a SetProgress action as the strength slider; at 100 the two
        // levels turn 60 and 110 into 0 and 160 into 255.
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))[0].performSemanticsAction(SemanticsActions.SetProgress) { it(100f) }
        compose.waitForIdle()
        assertEquals(android.graphics.Color.rgb(0, 0, 255), result())
    }

    @Test
    fun touchOnAPhotoWiderThanThePreviewLandsOnTheSameSpotOfTheMask() {
        open(3200, 2400)
        // A 3200 px photo gets a 1600 px mask, half its size, so a tap a quarter of the width left
        // of centre lands at mask pixel (400, 600).
        assertEquals(1600, vm.getMaskBitmap()!!.width)
        val quarter = shownWidth() / 4
        touch { click(center - Offset(quarter, 0f)) }
        assertEquals(listOf(true, false), listOf(marked(400, 600), marked(800, 600)))
    }
}
