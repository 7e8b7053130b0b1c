/*
 * Shows a short toast with the exception's message; a null message is printed as the word null by
 * the string template.
 */
package detection

import android.content.Context
import android.widget.Toast
import com.google.android.gms.tasks.OnFailureListener

/**
 * Tells the user that face detection failed.
 */
class FaceDetectionFailureListener(private val context: Context) : OnFailureListener {
    override fun onFailure(e: Exception) {
        Toast.makeText(context, "Face detection failed: ${e.message}", Toast.LENGTH_SHORT).show()
    }
}
