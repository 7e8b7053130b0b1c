/*
 * Wraps a flag as a no-argument callback that sets it false.
 */
package app.pixelate.ui

import androidx.compose.runtime.MutableState

class ResetFlagAction (val flag: MutableState<Boolean>): () -> Unit {
    override fun invoke() {
        setFlag(flag, false)
    }

}
