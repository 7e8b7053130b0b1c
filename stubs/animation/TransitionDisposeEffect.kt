// Stand-in for an obfuscated Compose transition dispose-effect lambda named by app/compose/support; only the members called.
package animation

class TransitionDisposeEffect(val transition: Transition<Any?>)
