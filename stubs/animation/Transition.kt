// Stand-in for an obfuscated Compose animation transition named by app/compose/support; only the members called.
package animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import runtime.Composer
import runtime.State

class Transition<S>(val transitionState: MutableTransitionState<S>) {
    /**
     * Throws in this stub, as do isSeeking, playTimeNanos, animation and updateAnimation; in
     * Compose, Transition.animateTo moves the transition toward targetState.
     */
    fun animateTo(targetState: S, composer: Composer, changed: Int): Unit = throw UnsupportedOperationException()

    fun isSeeking(): Boolean = throw UnsupportedOperationException()

    fun playTimeNanos(): Long = throw UnsupportedOperationException()

    inner class TransitionAnimationState<T, V : AnimationVector>(
        initialValue: T,
        val initialVelocityVector: V,
        val typeConverter: TwoWayConverter<T, V>,
        val label: String
    ) : State<T> {
        val targetValueState: MutableState<T> = mutableStateOf(initialValue)
        val animationSpecState: MutableState<AnimationSpec<T>?> = mutableStateOf(null)
        val finishedState: MutableState<Boolean> = mutableStateOf(true)
        val offsetTimeState: MutableState<Long> = mutableStateOf(0L)
        val needsResetState: MutableState<Boolean> = mutableStateOf(false)

        fun targetValue(): T = targetValueState.value

        fun isFinished(): Boolean = finishedState.value

        fun animation(): Animation<T> = throw UnsupportedOperationException()

        fun updateAnimation(initialValue: T = targetValue(), isInterrupted: Boolean = false): Unit =
            throw UnsupportedOperationException()
    }

    interface Animation<T> {
        val initialValue: T
        val targetValue: T
    }
}
