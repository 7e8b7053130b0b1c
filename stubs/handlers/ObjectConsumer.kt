// Stand-in for an obfuscated consumer interface named by app/compose/support; only the members called.
package handlers

interface ObjectConsumer {
    fun accept(item: Any?)
}
