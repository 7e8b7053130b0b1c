/*
 * Writes a bitmap as a full-quality JPEG, either to a given content uri or to a new MediaStore
 * image entry, and returns the uri written to or null on failure. createFileName supplies a
 * timestamped display name when no name is given.
 */
package app.pixelate.ui

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log

internal class MediaSaver : image.ImageSaver {

    var savedUri: Uri? = null

    /**
     * Formats the current local time with underscores, giving names made of pixelate_ followed by
     * year_month_day hour_minute_second.
     */
    fun createFileName(): String {
        val calendar = Calendar.getInstance()
        val simpleDateFormat = SimpleDateFormat("yyyy_MM_dd HH_mm_ss")
        val fileName = simpleDateFormat.format(calendar.time)
        val nameWithPrefix = "pixelate_$fileName"
        return nameWithPrefix
    }

    fun saveBitmap(context: Context, name: String?, uri: Uri?, bitmap: Bitmap): Uri? {
        var saveUri = uri
        try {
            if (saveUri == null) {
                // From Android Q onward the primary external volume is addressed explicitly; older
                // versions use the legacy external content uri.
                val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                } else MediaStore.Images.Media.EXTERNAL_CONTENT_URI

                /**
                 * The Mime type is directly written
                 */
                val newImageDetails = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, name ?: createFileName())
                    put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                }
                // Insert can return null; then nothing is written and null is returned.
                saveUri = context.contentResolver?.insert(collection, newImageDetails)
            }
            if (saveUri != null) {
                // Mode wt truncates, so overwriting an existing uri leaves no trailing bytes from
                // a longer earlier image.
                val outputStream = context.contentResolver.openOutputStream(saveUri, "wt")

                if (outputStream != null) {
                    try {
                        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) return null
                        outputStream.flush()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return null
                    } finally {
                        // Runs alike on success, on failed compression and on exceptions.
                        outputStream.close()
                    }
                }
            }
            // The uri is returned even when no stream opened; a failed write or any other
            // exception gives null.
            return saveUri
        } catch (e: Exception) {
            Log.e("SAVE", "${e.message ?: "Cannot save"}")
            return null
        }
    }
}
