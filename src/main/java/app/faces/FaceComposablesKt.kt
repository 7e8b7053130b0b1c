/*
 * Builds the face-editing screen: a row of detected-face thumbnails, a button that runs face
 * detection, and a checkbox for detecting faces on image load. Tapping a thumbnail flips isShown
 * on that FaceInfo object and passes the same object to applyFaceEdit. The checkbox reads its
 * state from detectFacesOnLoadFlow, and toggling it runs ToggleDetectFacesOnLoadCoroutine instead
 * of setting a value here.
 */
package app.faces

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Face
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.pixelate.ui.FaceInfo
import app.pixelate.ui.IconTextButton
import app.pixelate.ui.ToggleDetectFacesOnLoadCoroutine
import talvovo.android.pixelate.ImageViewModel
import talvovo.android.pixelate.R
import kotlinx.coroutines.launch

/**
 * The callback takes no argument, so the caller works out the new state instead of receiving the
 * value the Checkbox proposes.
 */
@Composable
fun LabeledCheckbox(
    modifier: Modifier,
    text: String,
    checked: Boolean,
    onCheckedChange: () -> Unit,
) {

    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = checked, onCheckedChange = { onCheckedChange() })
        Text(text)
    }
}

@Composable
fun FaceScreen(modifier: Modifier, viewModel: ImageViewModel) {
    val context = LocalContext.current

    Column(
        modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.surface)
    ) {
        // Stays false until the flow first emits, so the checkbox shows unchecked before the
        // stored setting arrives.
        val detectFacesOnLoad by viewModel.detectFacesOnLoadFlow.collectAsState(initial = false)
        Spacer(modifier = Modifier.fillMaxWidth().height(8.dp))

        // The flag is flipped before applyFaceEdit is called, so the edit and the reapplied effect
        // use the face's new visibility.
        FaceRow (faces = viewModel.detectedFaces) {
            it.isShown = !it.isShown
            viewModel.applyFaceEdit(it, reapplyEffect = true)
        }

        Row(verticalAlignment = Alignment.CenterVertically) {
            // Detection gets the Context read from LocalContext at the top of FaceScreen.
            IconTextButton(
                onClick = { viewModel.detectFaces(context, showFaces = true) },
                icon = Icons.Filled.Face,
                text = stringResource(R.string.text_button_detect_refresh_faces)
            )
            // The toggle runs in viewModelScope, so it outlives this composable, and the box only
            // changes once detectFacesOnLoadFlow emits the new value.
            LabeledCheckbox(
                modifier = Modifier.fillMaxWidth().padding(end = 8.dp),
                text = stringResource(R.string.text_detect_faces_on_load),
                checked = detectFacesOnLoad,
                onCheckedChange = { viewModel.viewModelScope.launch { ToggleDetectFacesOnLoadCoroutine(viewModel)() }}
            )
        }

    }
}




@Composable
fun FaceThumbnail(modifier: Modifier, onClick: () -> Unit, face: FaceInfo) {
    // A shown face is framed in onSurface; a hidden face's border uses the background color, so it
    // looks unframed.
    val borderColor =
        if (face.isShown) MaterialTheme.colors.onSurface
        else MaterialTheme.colors.background

    Box(
        modifier = modifier
            .border(3.dp, borderColor),
        contentAlignment = Alignment.Center
    ) {


        Image(
            bitmap = face.thumbnail,
            contentDescription = stringResource(R.string.cd_icon_mod),
            modifier = Modifier.fillMaxWidth().fillMaxHeight()
        )
        // This checkbox only mirrors isShown; its handler is empty because the overlay box drawn
        // after it takes the clicks.
        Checkbox(
            modifier = Modifier
                .padding(5.dp)
                .align(Alignment.CenterEnd)
                .height(15.dp)
                .width(15.dp),
            checked = face.isShown,
            onCheckedChange = {}
        )
        // Transparent overlay that receives the clicks for the whole thumbnail
        Box(
            modifier = modifier
                .fillMaxSize()
                .clickable { onClick() }
        )


    }
}

@Composable
fun FaceRow(faces: List<FaceInfo>, onSelectFace: (FaceInfo) -> Unit) {

    // With an empty list only the no-faces message is shown and no LazyRow is built.
    if (faces.isEmpty()) {
        Text(text = stringResource(R.string.no_faces_found_on_image))
    } else {
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp)
                .padding(8.dp),
            state = rememberLazyListState()
        ) {

            // All thumbnails go into one lazy item, so they are composed together rather than one
            // by one; each is 70 dp wide with a 3 dp end gap.
            item {
                faces.forEach { face ->
                    FaceThumbnail(
                        Modifier
                            .width(70.dp)
                            .height(80.dp)
                            .padding(start = 0.dp, top = 0.dp, end = 3.dp, bottom = 0.dp),
                        onClick = { onSelectFace(face) },
                        face = face
                    )
                }
            }
        }
    }
}
