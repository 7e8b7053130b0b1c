// Stand-in for an obfuscated Compose composed-modifier helper named by app/compose/support; only the members called.
package ui

object ComposedModifiers {
    fun composed(modifier: Modifier, inspectorInfo: Any, factory: Any): Modifier = throw UnsupportedOperationException()
}
