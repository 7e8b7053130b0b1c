/*
 * The chosen tab is local remembered state, while the brush that the tabs select lives in the view
 * model.
 */
package app.faces

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import editors.BasicEffectEditor
import talvovo.android.pixelate.ImageViewModel

/**
 * The tab row and the panel of the chosen tab: effects and sliders for Select and Erase, faces
 * for detection. Select paints into the mask, Erase clears it.
 */
@Composable
fun TabContent(modifier: Modifier, viewModel: ImageViewModel) {
    val tab = remember { mutableStateOf(TabAction.SELECT) }
    Column(modifier) {
        TabRow(Modifier.fillMaxWidth()) {
            tab.value = it
            // Each click on Select or Erase installs a new editor, while Faces leaves the current
            // one; nothing here sets an editor before the first click.
            if (it != TabAction.FACEDETECTION) viewModel.effectEditor = BasicEffectEditor(erase = it == TabAction.ERASE)
        }
        // weight(1f) gives the panel all the height left under the tab row.
        if (tab.value == TabAction.FACEDETECTION) FaceScreen(Modifier.weight(1f), viewModel)
        else ControlPanel(Modifier.weight(1f), viewModel)
    }
}
