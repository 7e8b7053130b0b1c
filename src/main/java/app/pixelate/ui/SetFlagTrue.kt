/*
 * Invoking it passes the flag and true to setPanelVisible.
 */
package app.pixelate.ui

import androidx.compose.runtime.MutableState

internal class SetFlagTrue(private val flag: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        setPanelVisible(flag, true)
    }
}
