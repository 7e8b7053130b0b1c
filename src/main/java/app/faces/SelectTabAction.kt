/*
 * Click handler that marks tab index 0 as selected, then reports TabAction.SELECT to onSelect.
 */
package app.faces

import androidx.compose.runtime.MutableState

class SelectTabAction(val onSelect: (TabAction) -> Unit,
                      val selectedTab: MutableState<Int>) : () -> Unit {
    override fun invoke() {
        setTabIndex(selectedTab, 0)
        onSelect(TabAction.SELECT)
    }
}
