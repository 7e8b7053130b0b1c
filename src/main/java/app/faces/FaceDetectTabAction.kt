/*
 * Click handler that marks tab index 2 as selected, then reports TabAction.FACEDETECTION to
 * onSelect.
 */
package app.faces

import androidx.compose.runtime.MutableState

class FaceDetectTabAction(val onSelect: (TabAction) -> Unit,
                          val selectedTab: MutableState<Int>) : () -> Unit {
    override fun invoke() {
        setTabIndex(selectedTab, 2)
        onSelect(TabAction.FACEDETECTION)
    }
}
