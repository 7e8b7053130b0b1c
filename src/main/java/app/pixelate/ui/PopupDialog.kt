/*
 * Builds on the Material AlertDialog, filling only its title, text and buttons slots; the given
 * modifier goes to the dialog itself and not to the button row.
 */
package app.pixelate.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Dialog with a title, a text and up to three buttons, primary first, aligned to the end; buttons
 * that do not fit on the row go on to the next.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PopupDialog(
    modifier: Modifier,
    titleContent: @Composable () -> Unit,
    textContent: @Composable () -> Unit,
    primaryContent: @Composable () -> Unit,
    secondaryContent: @Composable () -> Unit,
    tertiaryContent: (@Composable () -> Unit)? = null,
    onDismiss: () -> Unit
) {
    // Called for taps outside the dialog and for the back key, which bypass the buttons.
    AlertDialog(
        onDismissRequest = onDismiss,
        modifier = modifier,
        title = titleContent,
        text = textContent,
        buttons = {
            FlowRow(
                modifier = Modifier.fillMaxWidth().padding(8.dp),
                horizontalArrangement = Arrangement.End
            ) {
                // The order of these calls is the order of the buttons in the row.
                primaryContent()
                secondaryContent()
                // A null tertiary slot adds nothing, leaving two buttons.
                tertiaryContent?.invoke()
            }
        }
    )
}
