// Stand-in for an obfuscated Compose runtime recompose scope implementation named by app/compose/support; only the members called.
package runtime

interface ScopeImpl : Scope {
    val owner: Any?
    val anchor: Anchor?

    interface Anchor {
        fun isValid(): Boolean
    }
}
