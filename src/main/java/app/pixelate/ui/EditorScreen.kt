/*
 * Builds the editor's top app bar and connects its actions to the image view model. EditorScreen
 * keeps a remembered flag that puts the gallery picker into composition while true. Either picker
 * callback clears that flag, and a successful pick passes the image to loadImage. Save and share
 * both call saveImage and act only on a non-null Uri, launching the share or snackbar work in a
 * scope tied to this composition. EditorTopBar shows a buy button or a pro badge based on the
 * collected purchase flag, and it keeps its own overflow-menu state.
 */
package app.pixelate.ui

import android.net.Uri
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.StarOutline
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import talvovo.android.pixelate.ImageViewModel
import talvovo.android.pixelate.R
import kotlinx.coroutines.launch
import androidx.compose.runtime.rememberCoroutineScope

@Composable
fun EditorScreen(imageViewModel: ImageViewModel, scaffoldState: ScaffoldState, onShowProVersionDialog: () -> Unit) {
    // Coroutines launched here are cancelled when EditorScreen leaves composition, including any
    // share or snackbar work still pending.
    val scope = rememberCoroutineScope()
    val ctx = LocalContext.current
    val showGallery = remember { mutableStateOf(false) }
    // Both callbacks reset the flag, so GalleryLauncher drops out of composition after either
    // outcome.
    if (showGallery.value) {
        GalleryLauncher(
            onImageLoaded = {
                imageViewModel.loadImage(ctx, it)
                showGallery.value = false
            },
            onImageNotLoaded = {
                showGallery.value = false
            })
    }
    // The value starts as false until the flow emits, so the first frame shows the buy button even
    // for a pro user.
    val isPro by imageViewModel.proPurchasedFlow.collectAsState(false)
    EditorTopBar(
        isPro = isPro,
        onBuyProVersion = onShowProVersionDialog,
        onUndo = { },
        onRedo = { },
        onShare = {
            imageViewModel.saveImage(ctx)?.also { uri: Uri ->
                scope.launch {
                    // This runs only when saveImage returned a Uri; a null result skips sharing
                    // without any message.
                    ShareImageCoroutine(ctx, uri)
                }
            }
        },
        onSave = {
            imageViewModel.saveImage(ctx)?.also {
                scope.launch {
                    // The snackbar is built only for a non-null Uri, so a failed save shows
                    // nothing; the Open action reuses that same Uri.
                    SnackbarPostCoroutine(scaffoldState, "Saved to Gallery", "Open", ViewUriAction(it, ctx))
                }
            }
        },
        onLoad = { showGallery.value = true })
}

@Composable
fun EditorTopBar(isPro: Boolean, onBuyProVersion: () -> Unit, onUndo: () -> Unit, onRedo: () -> Unit, onShare: () -> Unit, onSave: () -> Unit, onLoad: () -> Unit) {
    // This tracks whether the overflow menu is open. The more button sets it to true, and
    // dismissing the menu sets it back to false.
    val menuState = remember { mutableStateOf(false) }
    val ctx = LocalContext.current
    // The title slot depends on isPro: free users get a purchase button, and pro users get a star
    // icon followed by the pro label.
    TopAppBar(
        title = {
            if (!isPro)
                Button(onClick = onBuyProVersion, content = ToolbarButtons.proButtonContent)
            else {
                Icon(Icons.Filled.StarOutline, "ProVersionStar", Modifier.padding(end = 8.dp))
                Text(stringResource(id = R.string.text_appbar_proversion))
            }
        },
        actions = {
            DropdownMenu(
                expanded = menuState.value,
                onDismissRequest = { menuState.value = false },
                modifier = Modifier.width(250.dp)
            ) {
                // The content lambda gets the menu's scope through invoke(this). Because it also
                // receives menuState itself, it can change whether the menu is open.
                PixelateMenuContent(menuState, onSave, onShare, onLoad, ctx).invoke(this)
            }
            IconButton(onClick = onSave, content = ToolbarButtons.saveIconContent)
            IconButton(onClick = onLoad, content = ToolbarButtons.loadIconContent)
            IconButton(onClick = onShare, content = ToolbarButtons.shareIconContent)
            IconButton(onClick = { menuState.value = true }, content = ToolbarButtons.moreIconContent)
        })
}

fun setProDialogShown(proDialog: MutableState<Boolean>, value: Boolean) {
    proDialog.value = value
}

fun setPanelVisible(panelState: MutableState<Boolean>, value: Boolean) {
    panelState.value = value
}
