// Stand-in for an obfuscated measurement flag supplier interface named by app/compose/support; only the members called.
package flags

interface FlagSupplier {
    fun provide(): Any?
}
