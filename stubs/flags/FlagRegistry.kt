// Stand-in for an obfuscated measurement flag registry named by app/compose/support; only the members called.
package flags

object FlagRegistry {
    val flag: Any?
        get() = throw UnsupportedOperationException()
}
