/*
 * Tests for UiUtils script calls, focus transfer between scopes, and remembered composable
 * lambdas. Small fakes stand in for scopes, anchors, script objects and the composer. They record
 * what each call receives, so the assertions can check dispatch, anchor comparison and slot reuse.
 */
package app.compose.support

import androidx.compose.runtime.CompositionLocal
import composables.ComposableLambdaImpl
import engine.FunctionValue
import engine.ScriptObject
import engine.ScriptValue
import engine.StringValue
import interpreter.EvaluationContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import runtime.Composer
import runtime.Scope
import runtime.ScopeImpl

class UiUtilsCallsTest {
    private class FakeScope(override val owner: Any?, override val anchor: ScopeImpl.Anchor?) : ScopeImpl

    private class Anchor(val valid: Boolean) : ScopeImpl.Anchor {
        override fun isValid() = valid
    }

    /**
     * A script object backed by a map; has and get look only at its keys.
     */
    private class Members(val map: Map<String, ScriptValue>) : ScriptObject {
        override fun has(name: String) = name in map
        override fun get(name: String) = map[name]
    }

    @Test
    fun evaluateFunctionCallDispatchesOnTheName() {
        // Evaluation appends "!" to the key.
        val context = object : EvaluationContext {
            override fun evaluate(value: ScriptValue) = StringValue(value.asString() + "!")
        }
        // Records the argument list of every call to function.
        val seen = mutableListOf<List<ScriptValue>>()
        val function = object : FunctionValue() {
            override fun call(context: EvaluationContext, args: List<ScriptValue>) = ScriptValue.FALSE.also { seen += args }
        }
        val scope = Members(mapOf("f" to function, "n" to StringValue("1"), "k!" to StringValue("2")))
        val args = listOf<ScriptValue>(StringValue("k"))
        fun call(name: String) = UiUtils.evaluateFunctionCall(scope, StringValue(name), context, args)
        // A function member is called with the arguments list exactly as passed, without
        // evaluating it.
        assertSame(ScriptValue.FALSE, call("f"))
        assertEquals(listOf(args), seen)
        // A member that is not a function and a missing name fail with different messages.
        assertEquals("n is not a function", runCatching { call("n") }.exceptionOrNull()!!.message)
        assertEquals("Object has no function g", runCatching { call("g") }.exceptionOrNull()!!.message)
        // The built-in hasOwnProperty evaluates its first argument first. k becomes k!, which
        // scope has, so the result is TRUE; other holds only k, so it gives FALSE.
        assertSame(ScriptValue.TRUE, call("hasOwnProperty"))
        val other = Members(mapOf("k" to StringValue("3")))
        assertSame(ScriptValue.FALSE, UiUtils.evaluateFunctionCall(other, StringValue("hasOwnProperty"), context, args))
        // A member named hasOwnProperty wins over the built-in.
        val shadowing = Members(mapOf("hasOwnProperty" to function))
        assertSame(ScriptValue.FALSE, UiUtils.evaluateFunctionCall(shadowing, StringValue("hasOwnProperty"), context, args))
        // There were two calls in all: the direct f and the shadowing member.
        assertEquals(2, seen.size)
    }

    @Test
    fun canTransferFocusComparesAnchors() {
        val shared = Anchor(true)
        val first = FakeScope(Any(), shared)
        // The result is true when the first scope is null, has no owner, has an invalid anchor, or
        // shares the same anchor instance with the second. It is false when the first is not a
        // ScopeImpl or the second is null. Two distinct anchors do not match even when both are
        // valid.
        assertTrue(UiUtils.canTransferFocus(null, first))
        assertFalse(UiUtils.canTransferFocus(object : Scope {}, first))
        assertFalse(UiUtils.canTransferFocus(first, null))
        assertTrue(UiUtils.canTransferFocus(FakeScope(null, shared), FakeScope(Any(), Anchor(true))))
        assertTrue(UiUtils.canTransferFocus(FakeScope(Any(), Anchor(false)), first))
        assertTrue(UiUtils.canTransferFocus(first, FakeScope(Any(), shared)))
        assertFalse(UiUtils.canTransferFocus(first, FakeScope(Any(), Anchor(true))))
    }

    @Test
    fun rememberComposableLambdaKeepsOneInstancePerGroup() {
        val calls = mutableListOf<Any?>()
        // slot plays the composer's remembered value and starts as Composer.Empty, so the first
        // call must create and store a lambda.
        var slot: Any? = Composer.Empty
        val composer = object : Composer {
            override fun startReplaceableGroup(key: Int) { calls += key }
            override fun endReplaceableGroup() { calls += "end" }
            override fun rememberedValue() = slot
            override fun updateRememberedValue(value: Any?) { slot = value }
            override fun changed(value: Any?) = false
            // consume throws, which proves that remembering never reads composition locals.
            override fun <T> consume(key: CompositionLocal<T>): T = throw AssertionError()
        }
        val first = UiUtils.rememberComposableLambda(composer, 42, "a") as ComposableLambdaImpl
        assertSame(first, slot)
        // The second call with the same key finds the stored instance and swaps in the new block
        // instead of making another lambda.
        assertSame(first, UiUtils.rememberComposableLambda(composer, 42, "b"))
        assertEquals("b", first.block)
        // Each call wraps its work in one replaceable group keyed by 42.
        assertEquals(listOf(42, "end", 42, "end"), calls)
    }
}
