// Stand-in for an obfuscated Compose runtime recompose scope named by app/compose/support; only the members called.
package runtime

interface Scope
