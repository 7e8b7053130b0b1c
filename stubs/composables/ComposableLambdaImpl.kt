// Stand-in for an obfuscated Compose composable-lambda implementation named by app/compose/support; only the members called.
package composables

class ComposableLambdaImpl(val key: Int, val tracked: Boolean) : ComposableLambda {
    var block: Any? = null
        private set

    fun update(block: Any?) {
        this.block = block
    }
}
