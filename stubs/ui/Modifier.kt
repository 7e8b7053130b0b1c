// Stand-in for an obfuscated Compose modifier type named by app/compose/support; only the members called.
package ui

interface Modifier {
    fun then(other: Modifier): Modifier = throw UnsupportedOperationException()
}
