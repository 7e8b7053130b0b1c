/*
 * Builds a three-tab bar for select, erase and face detection, and keeps the chosen index in local
 * remembered state. Each tab's click handler is one of the tab action classes. That class writes
 * its fixed index through setTabIndex and then notifies onSelectTab. Because the tabs read that
 * state, the bar recomposes with the new highlight. Tab positions 0, 1 and 2 must match the
 * indices those action classes write.
 */
package app.faces

import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun TabRow(modifier: Modifier, onSelectTab: (TabAction) -> Unit) {
    // Starts on tab 0 (select); the index lives only here, so the caller learns of changes only
    // through onSelectTab.
    val selectedTab = remember { mutableStateOf(0) }
    // Each click handler is remembered with selectedTab and onSelectTab as keys, so a new action
    // object is built only when one of them changes.
    TabRow(
        selectedTabIndex = selectedTab.value,
        modifier = modifier,
        backgroundColor = MaterialTheme.colors.surface,
        contentColor = MaterialTheme.colors.onSurface,
        tabs = {
            Tab(
                selected = (getTabIndex(selectedTab) == 0),
                onClick = remember(selectedTab, onSelectTab) { SelectTabAction(onSelectTab, selectedTab) },
                modifier = Modifier.height(40.dp),
                enabled = true,
                text = null,
                icon = TabIcons.select,
                selectedContentColor = MaterialTheme.colors.primary,
                unselectedContentColor = MaterialTheme.colors.secondary)

            Tab(
                selected = (getTabIndex(selectedTab) == 1),
                onClick = remember(selectedTab, onSelectTab) { EraseTabAction(onSelectTab, selectedTab) },
                modifier = Modifier.height(40.dp),
                enabled = true,
                text = null,
                icon = TabIcons.erase,
                selectedContentColor = MaterialTheme.colors.primary,
                unselectedContentColor = MaterialTheme.colors.secondary)

            Tab(
                selected = (getTabIndex(selectedTab) == 2),
                onClick = remember(selectedTab, onSelectTab) { FaceDetectTabAction(onSelectTab, selectedTab) },
                modifier = Modifier.height(40.dp),
                enabled = true,
                text = null,
                icon = TabIcons.faceDetection,
                selectedContentColor = MaterialTheme.colors.primary,
                unselectedContentColor = MaterialTheme.colors.secondary)
        })
}

/**
 * Writing the state causes its readers, such as TabRow's tabs, to recompose.
 */
fun setTabIndex(selectedTab: MutableState<Int>, value: Int) {
    selectedTab.value = value
}

fun getTabIndex(selectedTab: MutableState<Int>): Int {
    return selectedTab.value
}
