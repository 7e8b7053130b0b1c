// Stand-in for an obfuscated Compose mutable transition state named by app/compose/support; only the members called.
package animation

class MutableTransitionState<S>(val initialState: S)
