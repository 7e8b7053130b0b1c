// Stand-in for an obfuscated Compose graphics canvas named by app/compose/support; only the members called.
package graphics

interface Canvas {
    fun translate(dx: Float, dy: Float)
}
