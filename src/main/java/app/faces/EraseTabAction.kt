/*
 * Click handler that marks tab index 1 as selected, then reports TabAction.ERASE to onSelect.
 */
package app.faces

import androidx.compose.runtime.MutableState

class EraseTabAction(val onSelect: (TabAction) -> Unit,
                      val selectedTab: MutableState<Int>) : () -> Unit {
    override fun invoke() {
        setTabIndex(selectedTab, 1)
        onSelect(TabAction.ERASE)
    }
}
