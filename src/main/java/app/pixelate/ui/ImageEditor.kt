/*
 * Builds the image editor. A box stacks the original image and a canvas showing the filtered
 * bitmap masked by the selection, and both share one ImageState for pan, zoom and layout size.
 * Pinch zoom changes ImageState through transformable. Taps and drags are turned into points on
 * the zoomed image with clampOffset, then into bitmap pixels with scaleToBitmap, before the
 * callbacks receive them. A ring marks the brush at the last clamped point.
 */
package app.pixelate.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.round
import talvovo.android.pixelate.ImageViewModel
import talvovo.android.pixelate.R
import kotlin.math.roundToInt

@Composable
fun ImageEditorView(
    modifier: Modifier,
    viewModel: ImageViewModel,
    scaffoldState: ScaffoldState
) {
    // clipToBounds keeps the zoomed image from drawing outside the scaffold.
    Scaffold(
        modifier = modifier
            .fillMaxSize()
            .clipToBounds()
            .testTag(stringResource(R.string.tag_view_image_editor)),
        scaffoldState = scaffoldState,
        snackbarHost = { SnackbarHost(it) }
    ) {
        // The same modifier given to the scaffold is also passed to the content.
        ImageEditorContent(modifier, viewModel)
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ImageEditor(
    modifier: Modifier,
    originalBitmap: ImageBitmap,
    selectionBitmap: ImageBitmap,
    filteredBitmap: ImageBitmap,
    onTap: (Offset, Float) -> Unit,
    onDragStart: (Offset, ImageState, Float) -> Unit,
    onDrag: (Offset, Offset, ImageState, Float) -> Unit,
    onDragEnd: (Offset, Float) -> Unit,
    pointerRadius: Float
) {
    // Remembered once, so pan, zoom and measured size survive recomposition.
    val state = remember { ImageState() }
    val sizeState = remember { mutableStateOf(IntSize.Zero) }
    // Both states start at (100, 100), so the ring has a position before any pointer input.
    val clampState = remember { mutableStateOf(Offset(100f, 100f)) }
    val offsetState = remember { mutableStateOf(Offset(100f, 100f)) }
    // Size of the image on screen after zooming
    val canvasState = remember(state.offset, state.scale, state.size) {
        // state.size is the unscaled layout size. For example, 400 × 300 at scale 2 gives 800 ×
        // 600, the size clampOffset and scaleToBitmap work against.
        mutableStateOf(Size(state.size.width * state.scale, state.size.height * state.scale))
    }

    // Zoom multiplies scale, kept within 0.5 to 10. The offset is scaled by the same factor unless
    // the scale sits at a limit. After adding the pan, the offset is kept within half the zoomed
    // size; 400 px wide at scale 2 allows x from -400 to 400. clampState is then recomputed from
    // the last raw pointer and the new pan, so the ring follows the image.
    val transformCallback: (Float, Offset, Float) -> Unit = { zoomFactor, panDelta, rotationChange ->
        val newScale = (state.scale * zoomFactor).coerceIn(0.5f, 10f)
        val newOffset =
            if (newScale >= 10f || newScale <= 0.5f) state.offset else state.offset * zoomFactor
        val maxX = state.size.width * newScale / 2f
        val maxY = state.size.height * newScale / 2f
        val clamped = Offset(
            (newOffset.x + panDelta.x).coerceIn(-maxX, maxX),
            (newOffset.y + panDelta.y).coerceIn(-maxY, maxY)
        )
        state.scale = newScale
        state.offset = clamped
        setOffset(clampState, clampOffset(offsetState.value, getIntSize(sizeState), getCanvasSize(canvasState), clamped))
    }
    val transformableState = rememberTransformableState(transformCallback)

    // Brush radius converted from screen pixels to bitmap pixels
    val radiusState = remember(state.scale, state.size, pointerRadius, selectionBitmap) {
        // For example, radius 40 at scale 2 on a 400 px wide image from a 1600 px bitmap gives
        // 40 / 2 / 0.25 = 80 bitmap pixels.
        mutableStateOf(
            pointerRadius / state.scale /
                (state.size.width / selectionBitmap.width.toFloat().coerceAtLeast(1f))
        )
    }

    Box(
        modifier = modifier
            .testTag(stringResource(R.string.tag_view_zoombox))
            .onGloballyPositioned {
                // Box size lets clampOffset find where the centred image starts.
                sizeState.value = it.size
            }
            .fillMaxSize()
            .pointerInput(state.offset, state.scale, state.size, getRadius(radiusState)) {
                // A double tap resets pan and zoom, and a single tap is reported in bitmap pixels.
                detectTapGestures(
                    onDoubleTap = ResetOffsetCallback(state)::invoke,
                    onTap = TransformCallback(
                        state,
                        selectionBitmap,
                        onTap,
                        offsetState,
                        sizeState,
                        canvasState,
                        clampState,
                        radiusState
                    )::invoke
                )
            }
            .pointerInput(state.offset, state.scale, state.size, getRadius(radiusState)) {
                val detector = GestureCoroutine(
                    state,
                    onDragStart,
                    selectionBitmap,
                    offsetState,
                    sizeState,
                    canvasState,
                    clampState,
                    radiusState,
                    onDragEnd,
                    onDrag
                )

                detector.run(this)
            }
            .transformable(transformableState, canPan = { false }),
        contentAlignment = Alignment.Center
    ) {
        Image(
            bitmap = originalBitmap,
            contentDescription = stringResource(R.string.cd_image_source),
            modifier = Modifier
                .onGloballyPositioned { state.size = it.size }
                .aspectRatio(originalBitmap.width.toFloat() / originalBitmap.height)
                .offset { state.offset.round() }
                .graphicsLayer(scaleX = state.scale, scaleY = state.scale)
                .clipToBounds()
        )
        Canvas(
            modifier = Modifier
                .testTag(stringResource(R.string.tag_canvas))
                .onGloballyPositioned { state.size = it.size }
                .aspectRatio(originalBitmap.width.toFloat() / originalBitmap.height)
                .offset { state.offset.round() }
                .graphicsLayer(scaleX = state.scale, scaleY = state.scale, alpha = 0.99f)
                .clipToBounds()
        ) {
            // Bitmaps are stretched to the unscaled canvas size, and the layer applies the zoom.
            val dstSize = IntSize(size.width.roundToInt(), size.height.roundToInt())
            drawImage(filteredBitmap, dstSize = dstSize)
            // Mask the filtered image with the selection
            drawImage(selectionBitmap, dstSize = dstSize, blendMode = BlendMode.DstIn)
            // Values are divided by scale because the layer scales them back up. The ring then
            // shows at pointerRadius screen pixels with a 2 px stroke. At scale 2, clamp (200, 100)
            // lands at canvas (100, 50).
            drawCircle(
                color = Color.Black,
                radius = pointerRadius / state.scale,
                center = getOffset(clampState) / state.scale,
                style = Stroke(width = 2f / state.scale)
            )
        }
    }
}

fun getRadius(state: MutableState<Float>): Float {
    return state.value
}

fun getCanvasSize(x: MutableState<Size>): Size {
    return x.value
}

fun getIntSize(x: MutableState<IntSize>): IntSize {
    return x.value
}

fun getOffset(x: MutableState<Offset>): Offset {
    return x.value
}

fun setOffset(x: MutableState<Offset>, offset: Offset) {
    x.value = offset
}

fun setOffsetState(x: MutableState<Offset>, offset: Offset) {
    x.value = offset
}

// Maps a position on the displayed image of the given size to bitmap pixels
fun scaleToBitmap(bitmap: ImageBitmap, size: IntSize, position: Offset): Offset {
    // coerceAtLeast(1) avoids division by zero before layout. For example, a 1600 px bitmap shown
    // 800 px wide gives scaleX 2, so x 100 becomes 200.
    val scaleX = bitmap.width / size.width.toFloat().coerceAtLeast(1f)
    val scaleY = bitmap.height / size.height.toFloat().coerceAtLeast(1f)
    return Offset(scaleX * position.x, scaleY * position.y)
}

// Converts a pointer position in the box to a position on the zoomed image, kept inside its bounds
fun clampOffset(offset: Offset, size: IntSize, canvas: Size, pan: Offset): Offset {
    // The zoomed image is centred in the box, then shifted by the pan. With box 1000, canvas 800,
    // pan 50 and pointer 600, this gives 600 − 100 − 50 = 450. Pointer 50 gives −100, which is
    // clamped to 0.
    val dx = (offset.x - (size.width - canvas.width) / 2f - pan.x)
        .coerceIn(0f..canvas.width)
    val dy = (offset.y - (size.height - canvas.height) / 2f - pan.y)
        .coerceIn(0f..canvas.height)
    return Offset(dx, dy)
}
