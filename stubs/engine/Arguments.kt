// Stand-in for an obfuscated measurement script engine argument checker named by app/compose/support; only the members called.
package engine

object Arguments {
    fun requireCount(name: String, count: Int, args: List<ScriptValue>) {
        require(args.size == count) { "$name requires $count arguments" }
    }
}
