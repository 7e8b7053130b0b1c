/*
 * Gathers static helpers for composed UI code: Composer helpers that keep a value in a replaceable
 * group and reuse it on later compositions, a focus state machine that moves FocusModifier nodes
 * between FocusStateKind values, a lenient %s formatter, a script call dispatcher, and small bit
 * and number conversions. The focus helpers call each other: requestFocus and requestChildFocus
 * climb through parents, grantFocus settles the target, clearFocus and clearChildFocus walk down
 * the focusedChild chain, and requestFocusOnOwner reaches the owner. Each Composer helper closes
 * every group it opens before returning, so groups stay balanced. The class itself answers provide
 * by reading the current FlagValues and accept by performing an Action.
 */
package app.compose.support

import android.content.Context
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.NoInspectorInfo
import animation.AnimationStateDisposeEffect
import animation.Transition
import animation.TransitionDisposeEffect
import composables.ComposableLambda
import composables.ComposableLambdaImpl
import engine.Arguments
import engine.FlagValues
import engine.FunctionValue
import engine.ScriptObject
import engine.ScriptValue
import engine.StringValue
import flags.FlagSupplier
import focus.FocusModifier
import focus.FocusStateKind
import functions.Callback
import graphics.Canvas
import graphics.ColorSource
import graphics.Shadow
import handlers.Action
import handlers.Component
import handlers.ObjectConsumer
import interpreter.EvaluationContext
import java.util.logging.Level
import java.util.logging.Logger
import talvovo.android.pixelate.R
import layout.CallbackModifier
import runtime.Composer
import runtime.Effects
import runtime.Scope
import runtime.ScopeImpl
import runtime.State
import saveable.Saveables
import scroll.ScrollModifier
import scroll.ScrollStateInitializer
import style.TextDecoration
import text.MultiParagraph
import text.ParagraphInfo
import ui.ComposedModifiers
import ui.Modifier
import vector.VectorHelper
import kotlin.math.ceil

/**
 * Implements three interfaces without fields of its own; provide and accept depend only on their
 * argument and on FlagValues.INSTANCE.
 */
class UiUtils : FlagSupplier, ObjectConsumer, Component
{
    companion object
    {
        // INSTANCE, SHARED and DEFAULT are three distinct objects of the same class, which holds
        // no state.
        @JvmField
        val INSTANCE = UiUtils()

        @JvmField
        val SHARED = UiUtils()

        @JvmField
        val DEFAULT = UiUtils()

        // Keeps one Transition per call site: the inner group creates it from
        // MutableTransitionState(value) on the first composition only, and later compositions
        // fetch it and just call animateTo with the new value. The mask passed on equals (changed
        // and 0xe) or 0x30, because the and 8 part already lies inside 0xe; for changed 0x1f it
        // gives 0x3e. TransitionDisposeEffect is then registered with that transition.
        @JvmStatic
        fun updateTransition(value: Any?, composer: Composer, changed: Int): Transition<Any?>
        {
            composer.startReplaceableGroup(1641299376)
            composer.startReplaceableGroup(-3687241)
            var state = composer.rememberedValue()
            if (state === Composer.Empty)
            {
                state = Transition(MutableTransitionState(value))
                composer.updateRememberedValue(state)
            }
            composer.endReplaceableGroup()
            val transition = state as Transition<Any?>
            transition.animateTo(value, composer, changed and 0xe or (changed and 8 or 0x30))
            Effects.disposableEffect(transition, TransitionDisposeEffect(transition), composer)
            composer.endReplaceableGroup()
            return transition
        }

        // Chains a composed modifier built from ScrollModifier over the given state onto the
        // receiver; no inspector info is attached.
        @JvmStatic
        fun horizontalScroll(modifier: Modifier, state: ScrollState): Modifier
        {
            return modifier.let { ComposedModifiers.composed(it, NoInspectorInfo, ScrollModifier(state, true, null, false)) }
        }

        // Replaces each %s in the template with the next argument; arguments left over are appended in brackets.
        @JvmStatic
        fun formatMessage(template: String, vararg args: Any?): String
        {
            var builder: StringBuilder

            // Each argument is first turned into its string form in place, so toString runs once
            // per argument and a throwing toString cannot abort the formatting below; null becomes
            // the text null.
            for (i in args.indices)
            {
                (args as Array<Any?>)[i] = if (args[i] == null) {
                    "null"
                } else {
                    builder = StringBuilder(30)
                    try
                    {
                        builder.append(args[i].toString())
                    }
                    catch (e: Exception)
                    {
                        // On failure the argument is named by class name, @ and hex identity hash,
                        // the exception is logged as a warning, and the text <identity threw
                        // ExceptionClass> takes the argument's place.
                        val name = args[i]!!.javaClass.name
                        val hash = Integer.toHexString(System.identityHashCode(args[i]!!))
                        val identity = "$name@$hash"
                        Logger.getLogger("com.google.common.base.Strings")
                            .logp(
                                Level.WARNING, "com.google.common.base.Strings",
                                "lenientToString", "Exception during lenientFormat for $identity",
                                e
                            )
                        val exceptionName = e.javaClass.name
                        builder.append("<$identity threw $exceptionName>")
                    }
                builder.toString()
                }
            }

            // Capacity is only an estimate of 16 characters per argument plus the template; the
            // builder grows past it when needed.
            builder = StringBuilder(args.size * 16 + template.length)
            var templateStartIndex = 0
            var i = 0
            // Each %s takes the next argument in order, and the scan stops early when the template
            // has no more placeholders. Example: template x=%s with arguments 1, 2, 3 uses 1 and
            // leaves 2 and 3 for the bracketed tail, so the result is x=1 [2, 3].
            while (i < args.size)
            {
                val placeholderStartIndex = template.indexOf("%s", templateStartIndex)
                if (placeholderStartIndex == -1) {
                    break
                }
                builder.append(template, templateStartIndex, placeholderStartIndex)
                builder.append(args[i++])
                templateStartIndex = placeholderStartIndex + 2
            }
            // The rest of the template is copied as is, including any %s left over once the
            // arguments ran out, so a%sb%s with the one argument 1 yields a1b%s.
            builder.append(template, templateStartIndex, template.length)

            if (i < args.size) {
                builder.append(" [")
                builder.append(args[i++])
                while (i < args.size) {
                    builder.append(", ")
                    builder.append(args[i++])
                }
                builder.append(']')
            }

            return builder.toString()
        }

        // The node must be a StringValue naming the function, or the cast throws. A scope member
        // with that name wins, even over hasOwnProperty, and must be a FunctionValue; it gets the
        // arguments unevaluated together with the context. Without such a member only
        // hasOwnProperty is handled, and any other name throws IllegalArgumentException.
        @JvmStatic
        fun evaluateFunctionCall(scope: ScriptObject, node: ScriptValue, context: EvaluationContext, args: List<ScriptValue>): ScriptValue
        {
            val call = node as StringValue
            if (scope.has(call.value))
            {
                val function = scope.get(call.value)
                if (function !is FunctionValue)
                    throw IllegalArgumentException(String.format("%s is not a function", call.value))
                return function.call(context, args)
            }

            if ("hasOwnProperty" != call.value)
                throw IllegalArgumentException(String.format("Object has no function %s", call.value))

            // hasOwnProperty evaluates its single argument, turns it into a string and answers
            // whether the scope has that key, as ScriptValue.TRUE or ScriptValue.FALSE.
            Arguments.requireCount("hasOwnProperty", 1, args)
            return if (scope.has(context.evaluate(args[0]).asString())) ScriptValue.TRUE else ScriptValue.FALSE
        }

        // Packs the bits of two floats into one long, the first one in the high half.
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long
        {
            val highBits = first.toBits().toLong()
            // The mask is needed because toLong sign-extends: for second -1f the bits 0xBF800000
            // become 0xFFFFFFFFBF800000 and would fill the high half. With first 1f (0x3F800000)
            // the result is 0x3F800000BF800000.
            return (second.toBits().toLong() and 0xffffffffL) or (highBits shl 32)
        }

        // Reverses deactivateNode where it can: Deactivated goes back to Inactive and
        // DeactivatedParent to ActiveParent, while any other state is left alone.
        @JvmStatic
        fun activateNode(node: FocusModifier)
        {
            when (node.focusState)
            {
                FocusStateKind.Active -> {}
                FocusStateKind.Captured -> {}
                FocusStateKind.Deactivated -> node.changeFocusState(FocusStateKind.Inactive)
                FocusStateKind.DeactivatedParent -> node.changeFocusState(FocusStateKind.ActiveParent)
                else -> {}
            }
        }

        // Writes null, or the simple class name followed by '{' and the identity hash in hex.
        @JvmStatic
        fun appendObjectIdentity(value: Any?, builder: StringBuilder)
        {
            if (value == null)
            {
                builder.append("null")
            }
            else
            {
                var simpleName = value.javaClass.simpleName
                // Anonymous classes report an empty simple name, so the full name is used with
                // everything up to the last dot cut off, for example a.b.Outer$1 becomes Outer$1;
                // a name with no dot, or a dot only at index 0, stays whole.
                if (simpleName.length <= 0)
                {
                    simpleName = value.javaClass.name
                    val lastIndexOf = simpleName.lastIndexOf('.')
                    if (lastIndexOf > 0)
                    {
                        simpleName = simpleName.substring(lastIndexOf + 1)
                    }
                }

                builder.append(simpleName)
                builder.append('{')
                builder.append(Integer.toHexString(System.identityHashCode(value)))
            }
        }

        @JvmStatic
        fun clearChildFocus(node: FocusModifier, forced: Boolean = false): Boolean
        {
            // A focused child is required. Mutual recursion with clearFocus walks the whole
            // focused chain.
            val child = node.focusedChild
            // Throws IllegalArgumentException when the node has no focused child.
            if (child == null)
                throw IllegalArgumentException("Required value was null.")
            // The link to the child is dropped only after the child cleared itself; on failure it
            // stays, so the chain still leads to the node that holds focus.
            if (clearFocus(child, forced))
            {
                node.focusedChild = null
                return true
            }
            return false
        }

        @JvmStatic
        fun clearFocus(node: FocusModifier, forced: Boolean): Boolean
        {
            // Returns true when the node's subtree no longer holds focus. Active, and Captured
            // when forced, become Inactive; a parent first clears its child and then becomes
            // Inactive, or Deactivated when it was DeactivatedParent; Inactive and Deactivated
            // nodes return true unchanged.
            when (node.focusState)
            {
                FocusStateKind.Active -> node.changeFocusState(FocusStateKind.Inactive)
                // forced is handed down the focused chain, so only an unforced call is blocked by
                // a Captured node there.
                FocusStateKind.ActiveParent -> when (clearChildFocus(node, forced))
                {
                    true -> node.changeFocusState(FocusStateKind.Inactive)
                    false -> return false
                }
                FocusStateKind.Inactive -> return true
                FocusStateKind.Captured -> {
                    if (forced) node.changeFocusState(FocusStateKind.Inactive)
                    return forced
                }
                FocusStateKind.Deactivated -> {}
                FocusStateKind.DeactivatedParent -> when (clearChildFocus(node, forced))
                {
                    true -> node.changeFocusState(FocusStateKind.Deactivated)
                    false -> return false
                }
            }
            return true
        }

        // Keeps one ComposableLambdaImpl per key: it is created with tracked set to true on the
        // first composition and reused after, while update swaps in the current block on every
        // call, so callers keep the same object but run the newest block.
        @JvmStatic
        fun rememberComposableLambda(composer: Composer, key: Int, block: Any?): ComposableLambda
        {
            composer.startReplaceableGroup(key)
            val remembered = composer.rememberedValue()
            val lambda: ComposableLambdaImpl
            if (remembered === Composer.Empty)
            {
                lambda = ComposableLambdaImpl(key, true)
                composer.updateRememberedValue(lambda)
            }
            else
            {
                lambda = remembered as ComposableLambdaImpl
            }
            lambda.update(block)
            composer.endReplaceableGroup()
            return lambda
        }

        // Keeps one animation state per call site, rebuilt when the transition object changes or
        // nothing is stored yet; a new state starts from initialValue and a vector from
        // VectorHelper.newVectorFrom of the converted target.
        @JvmStatic
        fun updateAnimatedState(
            transition: Transition<Any?>,
            initialValue: Any?,
            targetValue: Any?,
            animationSpec: AnimationSpec<Any?>,
            typeConverter: TwoWayConverter<Any?, AnimationVector>,
            label: String,
            composer: Composer
        ): State<Any?> {
            composer.startReplaceableGroup(460682138)
            composer.startReplaceableGroup(-3686930)
            val changed = composer.changed(transition)
            var remembered = composer.rememberedValue()
            if (changed || remembered === Composer.Empty)
            {
                remembered = transition.TransitionAnimationState(
                    initialValue,
                    VectorHelper.newVectorFrom(typeConverter.convertToVector.invoke(targetValue)),
                    typeConverter,
                    label
                )
                composer.updateRememberedValue(remembered)
            }
            composer.endReplaceableGroup()
            val animationState = remembered as Transition<Any?>.TransitionAnimationState<Any?, AnimationVector>
            // While seeking, target and spec are always written, but the animation is rebuilt from
            // initialValue only when its stored start or end differs from the arguments.
            if (transition.isSeeking())
            {
                animationState.targetValueState.value = targetValue
                animationState.animationSpecState.value = animationSpec
                if (animationState.animation().initialValue != initialValue || animationState.animation().targetValue != targetValue) {
                    animationState.updateAnimation(initialValue)
                }
            }
            else
            {
                // Otherwise a new target, or a pending reset, restarts the animation: it is marked
                // interrupted if the old one had not finished, flagged unfinished, given the
                // transition's current play time as its time offset, and the reset flag is
                // cleared.
                if (animationState.targetValue() != targetValue || animationState.needsResetState.value)
                {
                    animationState.targetValueState.value = targetValue
                    animationState.animationSpecState.value = animationSpec
                    animationState.updateAnimation(isInterrupted = !animationState.isFinished())
                    animationState.finishedState.value = false
                    val playTime = transition.playTimeNanos()
                    animationState.offsetTimeState.value = playTime
                    animationState.needsResetState.value = false
                }
            }
            Effects.disposableEffect(animationState, AnimationStateDisposeEffect(transition, animationState), composer)
            composer.endReplaceableGroup()
            return animationState
        }

        // Active and Captured nodes first ask the owner's focus manager, when the owner is
        // reachable, to clear focus, then become Deactivated. ActiveParent becomes
        // DeactivatedParent and keeps its focused child, Inactive becomes Deactivated, and nodes
        // already deactivated are left unchanged.
        @JvmStatic
        fun deactivateNode(node: FocusModifier)
        {
            when (node.focusState) {
                FocusStateKind.Active, FocusStateKind.Captured -> {
                    val wrapper = node.layoutNodeWrapper
                    if (wrapper != null)
                    {
                        val layoutNode = wrapper.layoutNode
                        if (layoutNode != null)
                        {
                            val owner = layoutNode.owner
                            owner?.focusManager?.clearFocus(true)
                        }
                    }
                    node.changeFocusState(FocusStateKind.Deactivated)
                    return
                }
                FocusStateKind.Deactivated -> return
                FocusStateKind.DeactivatedParent -> return
                FocusStateKind.ActiveParent -> {
                    node.changeFocusState(FocusStateKind.DeactivatedParent)
                    return
                }
                FocusStateKind.Inactive -> {
                    node.changeFocusState(FocusStateKind.Deactivated)
                    return
                }
            }
        }

        // Each index i owns bits 3(i%10)+1 through 3(i%10)+3, and this mask sets the middle one:
        // shl binds looser than the arithmetic, so i 0 gives 2 shl 1 = 4 and i 1 gives 2 shl 4 =
        // 32. Indices 10 apart share a slot.
        @JvmStatic
        fun bitMaskForIndex(i: Int) = 2 shl (i % 10) * 3 + 1

        // Paints the paragraphs in list order, shifting the canvas down by each paragraph's height
        // so the next one starts below it; the shifts add up and remain on the canvas after the
        // call.
        @JvmStatic
        fun paintParagraphs(paragraphs: MultiParagraph, canvas: Canvas, color: ColorSource, shadow: Shadow, decoration: TextDecoration)
        {
            val size = paragraphs.paragraphInfoList.size
            for (i in 0 until size)
            {
                val info = paragraphs.paragraphInfoList[i] as ParagraphInfo
                info.paragraph.paint(canvas, color, shadow, decoration)
                canvas.translate(0.0f, info.paragraph.height)
            }
        }

        @JvmStatic
        fun getString(index: Int, composer: Composer): String
        {
            composer.startReplaceableGroup(-726638443)
            // The configuration value is read inside the group but not used.
            composer.consume(LocalConfiguration)
            val resources = (composer.consume(LocalContext) as Context).resources
            // Indices 0 to 6 pick fixed resource strings; any other index gives an empty string
            // instead of failing.
            val string = when (index)
            {
                0 -> resources.getString(R.string.navigation_menu)
                1 -> resources.getString(R.string.close_drawer)
                2 -> resources.getString(R.string.close_sheet)
                3 -> resources.getString(R.string.default_error_message)
                4 -> resources.getString(R.string.dropdown_menu)
                5 -> resources.getString(R.string.range_start)
                6 -> resources.getString(R.string.range_end)
                else ->  ""
            }
            composer.endReplaceableGroup()
            return string
        }

        // Captured keeps its state, and Active, ActiveParent and Inactive all become Active; both
        // deactivated states throw IllegalStateException. changeFocusState is called even when the
        // state stays the same.
        @JvmStatic
        fun grantFocus(node: FocusModifier)
        {
            val activeState = when (node.focusState) {
                FocusStateKind.Captured -> FocusStateKind.Captured
                FocusStateKind.Active -> FocusStateKind.Active
                FocusStateKind.Deactivated -> throw IllegalStateException("Granting focus to a deactivated node.")
                FocusStateKind.ActiveParent -> FocusStateKind.Active
                FocusStateKind.Inactive -> FocusStateKind.Active
                FocusStateKind.DeactivatedParent -> throw IllegalStateException("Granting focus to a deactivated node.")
            }
            node.changeFocusState(activeState)
        }

        // Adds a CallbackModifier after the receiver's existing modifiers.
        @JvmStatic
        fun onFocusChanged(modifier: Modifier, callback: Callback): Modifier
        {
            return modifier.then(CallbackModifier(callback))
        }

        // Restores the scroll position through ScrollState.Saver when saved state exists, and
        // otherwise starts a new state from ScrollStateInitializer(0).
        @JvmStatic
        fun rememberScrollState(composer: Composer): ScrollState
        {
            composer.startReplaceableGroup(-1464256199)
            val inputs = arrayOfNulls<Any>(0)
            val scrollState = Saveables.rememberSaveable(inputs, ScrollState.Saver, ScrollStateInitializer(0), composer, 4) as ScrollState
            composer.endReplaceableGroup()
            return scrollState
        }

        // A null first scope always passes, and a non-ScopeImpl on either side fails, so a null
        // second fails once first is set. When first has no owner or no valid anchor it also
        // passes; otherwise the two must be the same object or have equal anchors.
        @JvmStatic
        fun canTransferFocus(first: Scope?, second: Scope?): Boolean
        {
            if (first == null) {
                return true
            }
            if (first !is ScopeImpl || second !is ScopeImpl) {
                return false
            }
            val valid = if (first.owner != null) {
                val anchor = first.anchor
                anchor?.isValid() ?: false
            } else false

            if (!valid) {
                return true
            }
            if (first == second) {
                return true
            }

            val firstAnchor = first.anchor
            val secondAnchor = second.anchor
            return firstAnchor == secondAnchor
        }

        // While the node is not attached to an owner, the request is only recorded in
        // pendingFocusRequest and nothing else changes.
        @JvmStatic
        fun requestFocus(node: FocusModifier)
        {
            val wrapper = node.layoutNodeWrapper
            val owner = wrapper?.layoutNode?.owner
            if (owner == null) {
                node.pendingFocusRequest = true
                return
            }
            when (node.focusState) {
                // These states stay as they are; the listener is still notified.
                FocusStateKind.Active,
                FocusStateKind.Captured,
                FocusStateKind.Deactivated,
                FocusStateKind.DeactivatedParent -> {
                    notifyFocusListener(node)
                    return
                }
                // A parent gives up its focused child, unforced, and takes focus itself only if
                // that succeeds.
                FocusStateKind.ActiveParent -> {
                    if (clearChildFocus(node)) {
                        grantFocus(node)
                        return
                    }
                    return
                }
                // A child asks its parent through requestChildFocus and ignores the result; a root
                // needs the owner to accept before focus is granted.
                FocusStateKind.Inactive -> {
                    val parent = node.parent
                    if (parent != null) {
                        requestChildFocus(parent, node)
                        return
                    }
                    if (requestFocusOnOwner(node)) {
                        grantFocus(node)
                        return
                    }
                    return
                }
            }
        }

        // Precondition: child is one of the node's children, otherwise IllegalStateException.
        // Returns whether the child ended up focused.
        @JvmStatic
        fun requestChildFocus(node: FocusModifier, child: FocusModifier): Boolean
        {
            if (!node.children.contains(child))
                throw IllegalStateException("Non child node cannot request focus.")

            when (node.focusState)
            {
                FocusStateKind.Active -> {
                    // The state is assigned directly here, not through changeFocusState, and the
                    // listener is told before the child is linked and granted focus.
                    node.focusState = FocusStateKind.ActiveParent
                    notifyFocusListener(node)
                    node.focusedChild = child
                    grantFocus(child)
                }
                FocusStateKind.Captured -> {
                    return false
                }
                // A deactivated node is briefly made Inactive, takes the Inactive path, and is
                // deactivated again: on success it ends as ActiveParent and so returns to
                // DeactivatedParent, and on failure Inactive goes back to Deactivated.
                FocusStateKind.Deactivated -> {
                    activateNode(node)
                    val result = requestChildFocus(node, child)
                    deactivateNode(node)
                    return result
                }
                FocusStateKind.ActiveParent -> {
                    if (!clearChildFocus(node)) {
                        return false
                    }
                    node.focusedChild = child
                    grantFocus(child)
                }
                FocusStateKind.Inactive -> {
                    val parent = node.parent
                    // A root must win focus from the owner first, which throws if no owner is
                    // reachable; it then becomes Active and the recursive call takes the Active
                    // branch. A non-root first makes its parent focus it, which can climb to the
                    // root, and then retries. A root refused by the owner returns false.
                    if (parent == null && requestFocusOnOwner(node)) {
                        node.focusState = FocusStateKind.Active
                        notifyFocusListener(node)
                        return requestChildFocus(node, child)
                    }
                    var result = false
                    if (parent != null && requestChildFocus(parent, node)) {
                        result = requestChildFocus(node, child)
                    }
                    return result
                }
                FocusStateKind.DeactivatedParent -> {
                    // A DeactivatedParent keeps its own state; only the focused child is swapped,
                    // after clearing any current one.
                    if (node.focusedChild == null) {
                        node.focusedChild = child
                        grantFocus(child)
                    } else {
                        if (!clearChildFocus(node)) {
                            return false
                        }
                        node.focusedChild = child
                        grantFocus(child)
                    }
                }
            }
            return true
        }

        // Returns the owner's answer; a missing wrapper, layout node or owner throws
        // IllegalStateException instead of returning false.
        @JvmStatic
        fun requestFocusOnOwner(node: FocusModifier): Boolean
        {
            val wrapper = node.layoutNodeWrapper
            if (wrapper != null)
            {
                val layoutNode = wrapper.layoutNode
                if (layoutNode != null)
                {
                    val owner = layoutNode.owner
                    if (owner != null)
                    {
                        return owner.requestFocus()
                    }
                }
            }
            throw IllegalStateException("Owner not initialized.")
        }

        @JvmStatic
        fun notifyFocusListener(node: FocusModifier)
        {
            // Nodes without a listener are skipped.
            node.focusListener?.notifyFocusChange()
        }

        // Rounds half up to one decimal place.
        @JvmStatic
        fun (Float).roundToString(): String
        {
            // decimals is always 1, so factor is 10.
            val decimals = Math.max(1, 0)
            val factor = Math.pow(10.0, decimals.toDouble()).toFloat()

            // 2.45f scales to 24.5 and gives 2.5, while 2.44f gives 2.4. floor rounds down, so
            // -2.46f gives -2.5.
            val scaled = this * factor
            val truncated = Math.floor(scaled.toDouble()).toInt()
            val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor

            // Since decimals is 1, the Float text is returned, which keeps a trailing .0: 3f gives
            // 3.0.
            return if (decimals > 0) rounded.toString() else rounded.toInt().toString()
        }

        // 1 stands for an unknown value; known values are offset by 2.
        @JvmStatic
        inline fun (Int).getEnumNumber(): Int
        {
            if (this == 1)
                throw IllegalArgumentException("Can't get the number of an unknown enum value.")

            // For example 2 gives 0 and 7 gives 5.
            return this - 2
        }

        // Maps 0..5 to 2..7 and anything else to 0.
        @JvmStatic
        inline fun (Int).mapIndexToCode(): Int
        {
            // For 0..5 this is the inverse of getEnumNumber: 3 maps to 5, and 5.getEnumNumber()
            // gives 3 back.
            when (this)
            {
                0 -> return 2
                1 -> return 3
                2 -> return 4
                3 -> return 5
                4 -> return 6
                5 -> return 7
                else -> return 0
            }
        }

        // False only for UTF-8 continuation bytes (0x80..0xBF).
        @JvmStatic
        inline fun (Byte).isNotContinuationByte(): Boolean
        {
            // Bytes are signed, so 0x80..0xBF are -128..-65; 0xBF (-65) gives false, while 0xC0
            // (-64) and every ASCII byte give true.
            return this > -65.toByte()
        }

        // Places the value in the high 32 bits; the low half stays zero.
        @JvmStatic
        fun (Int).toLongHighBits(): Long {
            // 1 gives 0x100000000; for -1 the sign-extended upper bits are shifted out, giving
            // 0xFFFFFFFF00000000.
            return this.toLong() shl 32 or (0L and 0xFFFFFFFFL)
        }

        @JvmStatic
        fun (Float).ceilToInt(): Int
        {
            // Rounds toward positive infinity: 2.1f gives 3 and -2.1f gives -2; NaN gives 0 by
            // Kotlin's conversion rules.
            return ceil(this.toDouble()).toFloat().toInt()
        }

        // Unlike rememberComposableLambda, nothing is stored in the composer, so each call makes a
        // new object.
        @JvmStatic
        fun newComposableLambda(key: Int, tracked: Boolean, block: Any?): ComposableLambda
        {
            val lambda = ComposableLambdaImpl(key, tracked)
            lambda.update(block)
            return lambda
        }

        @JvmStatic
        fun createSlotArray(value: Any?): Array<Any?>
        {
            // Slot 0 holds the value; the other 31 start as null.
            val slots = arrayOfNulls<Any>(32)
            slots[0] = value
            return slots
        }

        // Sets the lowest bit of index i's three-bit slot, half of bitMaskForIndex: i 0 gives 2
        // and i 1 gives 16.
        @JvmStatic
        fun singleBitMask(i: Int) = 1 shl (i % 10) * 3 + 1
    }

    override fun provide(): Any?
    {
        // Reads the current flag values on every call.
        return FlagValues.INSTANCE.get().read()
    }

    // An item that is not an Action throws ClassCastException from the cast.
    override fun accept(item: Any?)
    {
        (item as Action).perform()
    }
}
