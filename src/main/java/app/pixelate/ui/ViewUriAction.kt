/*
 * Function object that, when invoked, opens the stored uri with an ACTION_VIEW intent through the
 * given context.
 */
package app.pixelate.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat.startActivity

internal class ViewUriAction(private val uri: Uri, private val context: Context) : () -> Unit {

    override fun invoke() {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(context, intent, null)
    }
}
