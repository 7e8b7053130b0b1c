// Stand-in for an obfuscated Compose runtime composer named by app/compose/support; only the members called.
package runtime

import androidx.compose.runtime.CompositionLocal

interface Composer {
    fun startReplaceableGroup(key: Int)

    fun endReplaceableGroup()

    fun rememberedValue(): Any?

    fun updateRememberedValue(value: Any?)

    fun changed(value: Any?): Boolean

    fun <T> consume(key: CompositionLocal<T>): T

    companion object {
        val Empty: Any = Any()
    }
}
