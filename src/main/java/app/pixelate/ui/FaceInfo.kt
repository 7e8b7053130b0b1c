/*
 * Pairs a rectangle with a thumbnail and a mutable shown flag.
 */
package app.pixelate.ui

import android.graphics.Rect
import androidx.compose.ui.graphics.ImageBitmap

data class FaceInfo @JvmOverloads constructor(val bounds: Rect, val thumbnail: ImageBitmap, var isShown: Boolean = false)
