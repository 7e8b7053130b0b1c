// Stand-in for an obfuscated Compose scroll state named by app/compose/support; only the members called.
package scroll

interface ScrollState {
    companion object {
        val Saver: Any
            get() = throw UnsupportedOperationException()
    }
}
