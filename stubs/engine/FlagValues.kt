// Stand-in for an obfuscated measurement flag-values supplier named by app/compose/support; only the members called.
package engine

interface FlagValues {
    fun get(): Flags

    interface Flags {
        fun read(): Any?
    }

    companion object {
        val INSTANCE: FlagValues
            get() = throw UnsupportedOperationException()
    }
}
