/*
 * Gates composable content behind the write-external-storage permission on devices below API 29,
 * and passes it straight through on newer ones. PermissionGate hands Accompanist's
 * PermissionRequired three branches: the granted content, a rationale card while the permission is
 * not granted, and a settings card when it is not available. The rationale card's Allow button
 * launches the system request, and Deny sets a saved flag, after which a plain text message
 * replaces the card. The two card composables hold no state and get their callbacks from the gate.
 */
package app.pixelate.ui

import android.Manifest
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.res.stringResource
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionRequired
import com.google.accompanist.permissions.rememberPermissionState
import talvovo.android.pixelate.R

/**
 * Card with fixed text telling the user to grant the permission in settings; its only action is
 * the callback the caller supplies.
 */
@Composable
fun showPermissionDeniedScreen(
    onOpenSettingsClick: () -> Unit,
) {
    Card(
        modifier = Modifier
            .padding(16.dp),
        shape = RoundedCornerShape(8.dp),
        elevation = 2.dp
    ) {
        Column(
            modifier = Modifier
                .padding(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "Write External Storage Permission",
                modifier = Modifier.fillMaxWidth(),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = "The app requires WRITE EXTERNAL STORAGE permission to be able to save the captured photo on your device.Please open the app settings and accept the permission"
            )
            Button(
                content = { Text(text = "Open settings") },
                onClick = onOpenSettingsClick,
                modifier = Modifier.padding(8.dp)
            )
        }
    }
}

/**
 * Reusable card with a title, a description and Deny and Allow buttons; it holds no state, so the
 * caller decides what each choice does.
 */
@Composable
fun showPermissionRationaleDialog(
    onAllow: () -> Unit,
    onDeny: () -> Unit,
    title: String,
    description: String
) {
    Card(
        modifier = Modifier
            .padding(16.dp),
        shape = RoundedCornerShape(8.dp),
        elevation = 2.dp
    ) {
        Column(
            modifier = Modifier
                .padding(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = description,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Giving both buttons a weight of 1f splits the row's width evenly, with the 8dp
                // spacer between them.
                OutlinedButton(
                    content = { Text(text = "Deny") },
                    onClick = onDeny,
                    modifier = Modifier.weight(1f).padding(8.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Button(
                    content = { Text(text = "Allow") },
                    onClick = onAllow,
                    modifier = Modifier.weight(1f).padding(8.dp)
                )
            }
        }
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun PermissionGate(content: @Composable () -> Unit) {
    // No storage permission is requested on API 29 and above.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        content()
    } else {
        // Holds the current grant status and the launcher that RequestPermissionAction uses.
        val permissionState = rememberPermissionState(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // rememberSaveable keeps the Deny choice across configuration changes such as rotation,
        // and DefaultFlagState makes it start false.
        val doNotShowRationale = rememberSaveable(init = DefaultFlagState)
        // Read here because the settings branch below needs a Context to start the settings
        // activity.
        val context = LocalContext.current
        // Accompanist picks one of the three lambdas from the current permission status and
        // recomposes when that status changes.
        PermissionRequired(
            permissionState = permissionState,
            permissionNotGrantedContent = {
                if (doNotShowRationale.value) {
                    // Shown once the user has tapped Deny; nothing in this file sets the flag back
                    // to false.
                    Text(
                        text = stringResource(R.string.text_no_external_storage_permission),
                        modifier = Modifier.padding(16.dp)
                    )
                } else {
                    // The callbacks are remembered against their state objects, so recomposition
                    // reuses the same instances. Allow launches the system dialog, and Deny only
                    // sets doNotShowRationale to true.
                    showPermissionRationaleDialog(
                        remember(permissionState) { RequestPermissionAction(permissionState) },
                        remember(doNotShowRationale) { MarkRequestedAction(doNotShowRationale) },
                        "WRITE_EXTERNAL_STORAGE permission",
                        stringResource(R.string.text_pixelate_permission_denied_description)
                    )
                }
            },
            permissionNotAvailableContent = {
                showPermissionDeniedScreen(OpenAppSettingsAction(context))
            },
            content = {
                content()
            }
        )
    }
}
