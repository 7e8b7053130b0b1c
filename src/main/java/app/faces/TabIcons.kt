/*
 * Each slot is a composable lambda held as a value, so it can be passed straight to any parameter
 * of type @Composable () -> Unit without wrapping.
 */
package app.faces

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Brush
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.LayersClear
import androidx.compose.runtime.Composable

/**
 * Icon slots of the three tabs; the descriptions name the tabs.
 */
object TabIcons {
    val select: @Composable () -> Unit = { Icon(Icons.Filled.Brush, "Select") }
    val erase: @Composable () -> Unit = { Icon(Icons.Filled.LayersClear, "Erase") }
    val faceDetection: @Composable () -> Unit = { Icon(Icons.Filled.Face, "Faces") }
}
