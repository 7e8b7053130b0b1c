// Stand-in for an obfuscated measurement script engine string value named by app/compose/support; only the members called.
package engine

class StringValue(val value: String) : ScriptValue() {
    override fun asString(): String = value
}
