/*
 * Opens the system content picker for any image type once it enters composition. A picked Uri goes
 * to onImageLoaded, and a cancelled pick goes to onImageNotLoaded.
 */
package app.pixelate.ui

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch

@Composable
fun GalleryLauncher(onImageLoaded: (Uri) -> Unit, onImageNotLoaded: () -> Unit) {
    val scope = rememberCoroutineScope()
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent(),
        onResult = { uri ->
            uri?.let {
                onImageLoaded(it)
            } ?: onImageNotLoaded()
        }
    )
    // Open the image picker once when first composed
    LaunchedEffect(true) {
        scope.launch {
            launcher.launch("image/*")
        }
    }
}
