/*
 * Builds the root content as nested composable lambdas: dialogContent applies AppTheme around
 * surfaceContent, a full-size Surface in the theme's surface color, whose body screenContent runs
 * LegacyRating with the ImageViewModel and then PixelateApp.
 */
package app.pixelate.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.rating.LegacyRating
import app.theme.AppTheme
import talvovo.android.pixelate.ImageViewModel

object PixelateComposables {
    val screenContent = @Composable {
        val viewModel: ImageViewModel = viewModel()
        LegacyRating(viewModel)
        PixelateApp()
    }
    val surfaceContent = @Composable {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colors.surface,
            content = screenContent
        )
    }

    val dialogContent = @Composable { AppTheme(content = surfaceContent) }
}
