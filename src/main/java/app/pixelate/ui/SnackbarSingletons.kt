/*
 * Snackbar composables stored once as static fields: the host lambda places a SnackbarHost for the
 * given state and draws each snackbar with the content lambda, which colours the action with the
 * theme's primary colour.
 */
package app.pixelate.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

object SnackbarSingletons {
    @JvmStatic
    val snackbarContent: @Composable (SnackbarData) -> Unit = { snackbarData ->
        Snackbar(snackbarData, actionColor = MaterialTheme.colors.primary)
    }

    @JvmStatic
    val snackbarHostContent: @Composable (SnackbarHostState) -> Unit = { hostState ->
        SnackbarHost(hostState = hostState, snackbar = snackbarContent)
    }
}
