/*
 * Shows a short snackbar with an action label, replacing any snackbar already visible, and runs
 * onAction only if the user taps the action.
 */
package app.pixelate.ui

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarResult

internal suspend fun SnackbarPostCoroutine(
    scaffoldState: ScaffoldState,
    message: String,
    actionLabel: String,
    onAction: () -> Unit,
) {
    // Dismissing first keeps the new message from queueing behind the current one.
    scaffoldState.snackbarHostState.currentSnackbarData?.dismiss()
    // Suspends until the snackbar is dismissed or its action is taken.
    val result =
        scaffoldState.snackbarHostState.showSnackbar(
            actionLabel = actionLabel,
            message = message,
            duration = SnackbarDuration.Short
        )
    when (result) {
        SnackbarResult.Dismissed -> {
        }

        SnackbarResult.ActionPerformed -> {
            // Handle snackbar action performed
            onAction()
        }
    }
}
