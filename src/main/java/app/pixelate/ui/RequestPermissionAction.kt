/*
 * Wraps an Accompanist PermissionState so that invoking it shows the system request for that
 * permission.
 */
package app.pixelate.ui

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState

@OptIn(ExperimentalPermissionsApi::class)
class RequestPermissionAction(
    private val permissionState: PermissionState
) : () -> Unit {
    override fun invoke() {
        permissionState.launchPermissionRequest()
    }
}
