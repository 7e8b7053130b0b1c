/*
 * Holds three reusable button bodies, each a RowScope composable lambda that renders only a fixed
 * Text label: Deny, Allow or Open Settings.
 */
package app.pixelate.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

val denyButtonContent: @Composable RowScope.() -> Unit = {
    Text("Deny")
}

val allowButtonContent: @Composable RowScope.() -> Unit = {
    Text("Allow")
}

val openSettingsButtonContent: @Composable RowScope.() -> Unit = {
    Text("Open Settings")
}
