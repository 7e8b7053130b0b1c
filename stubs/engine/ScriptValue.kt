// Stand-in for an obfuscated measurement script engine value type named by app/compose/support; only the members called.
package engine

open class ScriptValue {
    open fun asString(): String = throw UnsupportedOperationException()

    companion object {
        @JvmField
        val TRUE = ScriptValue()

        @JvmField
        val FALSE = ScriptValue()
    }
}
