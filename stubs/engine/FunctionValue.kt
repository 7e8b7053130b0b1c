// Stand-in for an obfuscated measurement script engine function value named by app/compose/support; only the members called.
package engine

import interpreter.EvaluationContext

abstract class FunctionValue : ScriptValue() {
    abstract fun call(context: EvaluationContext, args: List<ScriptValue>): ScriptValue
}
