/*
 * Chooses one of two fixed palettes from the system dark setting each time AppTheme composes;
 * colours not named in a palette take the defaults of lightColors or darkColors.
 */
package app.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private val LightColors = lightColors(
    primary = Color(0xFF1565C0),
    primaryVariant = Color(0xFF0D47A1),
    secondary = Color(0xFF00897B),
    secondaryVariant = Color(0xFF00695C)
)

/**
 * There is no secondaryVariant here, so dark mode uses the darkColors default for it.
 */
private val DarkColors = darkColors(
    primary = Color(0xFF90CAF9),
    primaryVariant = Color(0xFF1565C0),
    secondary = Color(0xFF80CBC4)
)

@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(colors = if (isSystemInDarkTheme()) DarkColors else LightColors, content = content)
}
