/*
 * Emits the overflow menu's four entries in order: privacy policy, save, share and load. Each
 * pairs a click handler built around the shared expanded state with content from ToolbarButtons.
 */
package app.pixelate.ui

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class PixelateMenuContent(
    private val expanded: MutableState<Boolean>,
    private val onSaveClick: () -> Unit,
    private val onShareClick: () -> Unit,
    private val onLoadClick: () -> Unit,
    private val context: Context,
) {
    @Composable
    fun invoke(scope: ColumnScope) {
        // Not remembered, so a new PrivacyPolicyAction is built on every recomposition.
        DropdownMenuItem(
            onClick =
            PrivacyPolicyAction(
                context = context,
                expanded = expanded
            ),
            content = ToolbarButtons.privacyButtonContent
        )

        // Keyed on expanded and the callback, so the handler object is rebuilt only when one of
        // them changes.
        DropdownMenuItem(
            onClick =
            remember(expanded, onSaveClick) { DismissAndAllow(onSaveClick, expanded) },
            content = ToolbarButtons.saveButtonContent
        )

        DropdownMenuItem(
            onClick =
            remember(expanded, onShareClick) { DismissAndDeny(onShareClick, expanded) },
            content = ToolbarButtons.shareButtonContent
        )

        DropdownMenuItem(
            onClick =
            remember(expanded, onLoadClick) { DismissAndRetry(onLoadClick, expanded) },
            content = ToolbarButtons.loadButtonContent
        )
    }

}
