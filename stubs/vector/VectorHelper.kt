// Stand-in for an obfuscated Compose animation vector helper named by app/compose/support; only the members called.
package vector

import androidx.compose.animation.core.AnimationVector

object VectorHelper {
    fun <V : AnimationVector> newVectorFrom(vector: V): V = throw UnsupportedOperationException()
}
