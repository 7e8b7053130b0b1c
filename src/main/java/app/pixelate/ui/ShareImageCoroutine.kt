/*
 * Opens a chooser to share an image uri as JPEG with a caption from resources, granting the
 * receiving app read access to the uri.
 */
package app.pixelate.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import talvovo.android.pixelate.R

internal fun ShareImageCoroutine(context: Context, uri: Uri) {

    val shareIntent: Intent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_image_text))
        putExtra(Intent.EXTRA_STREAM, uri)
        type = "image/jpeg"
        // grants the receiving app read access to the shared uri
        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
    }
    // Wrapping in a chooser shows an app picker titled Share Image.
    context.startActivity(
        Intent.createChooser(
            shareIntent,
            "Share Image",
        )
    )
}
