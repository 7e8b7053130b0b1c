// Stand-in for an obfuscated Compose geometry type with a companion, named by app/compose/support; only the members called.
package graphics

interface Origin {
    companion object
}
