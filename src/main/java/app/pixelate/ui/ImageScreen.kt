/*
 * Shows the no-image screen, which has a prompt and a gallery button whose click sets the
 * remembered showGallery flag. While the flag is true, GalleryLauncher is composed and opens the
 * picker. A chosen Uri is passed with the current Context to the view model's loadImage, and both
 * outcomes clear the flag.
 */
package app.pixelate.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Camera
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import talvovo.android.pixelate.ImageViewModel
import talvovo.android.pixelate.R

@Composable
fun showImageScreen(viewModel: ImageViewModel) {
    // This is read during composition, then captured by the onImageLoaded lambda for loadImage.
    val context = LocalContext.current
    // Plain remember is used, so the flag starts false whenever this composable enters
    // composition.
    val showGallery = remember { mutableStateOf(false) }
    viewModel.proPurchasedFlow.collectAsState(initial = false)
    // Clearing the flag removes GalleryLauncher from composition, so the next click composes it
    // anew and its one-time effect opens the picker again.
    if (showGallery.value) {
        GalleryLauncher(
            onImageLoaded = { uri ->
                viewModel.loadImage(context, uri)
                showGallery.value = false
            },
            onImageNotLoaded = {
                showGallery.value = false
            })
    }
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .testTag(stringResource(R.string.tag_view_no_image_screen)),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = stringResource(R.string.text_home_load_photo),
                modifier = Modifier.padding(8.dp),
                textAlign = TextAlign.Center
            )
            IconTextButton(
                selected = true,
                onClick = {
                    setFlag(showGallery, true)
                },
                icon = Icons.Filled.Camera,
                text = stringResource(R.string.text_button_gallery),
            )
        }
    }
}

/**
 * Writing through MutableState makes every composable that reads the flag recompose, and
 * ResetFlagAction also relies on this.
 */
fun setFlag(boolean: MutableState<Boolean>, value: Boolean) {
    boolean.value = value
}
