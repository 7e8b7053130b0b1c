/*
 * Clears the expanded flag, then asks the system to view a fixed web address.
 */
package app.pixelate.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState

class PrivacyPolicyAction(
    private val context: Context,
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Cleared before launching, so the state is already closed when the user returns.
        expanded.value = false
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/")))
    }
}
