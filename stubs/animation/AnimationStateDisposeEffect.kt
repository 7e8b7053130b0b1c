// Stand-in for an obfuscated Compose transition animation dispose-effect lambda named by app/compose/support; only the members called.
package animation

import androidx.compose.animation.core.AnimationVector

class AnimationStateDisposeEffect(
    val transition: Transition<Any?>,
    val animationState: Transition<Any?>.TransitionAnimationState<Any?, AnimationVector>
)
