// Stand-in for an obfuscated Compose transition animation dispose-effect lambda named by app/compose/support; only the members called.
package animation

class AnimationStateDisposeEffect(
    val transition: Transition<Any?>,
    val animationState: Transition<Any?>.TransitionAnimationState<Any?, AnimationVector>
)
