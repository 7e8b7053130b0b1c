// Stand-in for an obfuscated measurement script engine object named by app/compose/support; only the members called.
package engine

interface ScriptObject {
    fun has(name: String): Boolean

    fun get(name: String): ScriptValue?
}
