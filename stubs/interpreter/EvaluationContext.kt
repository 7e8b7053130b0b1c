// Stand-in for an obfuscated measurement script engine evaluation context named by app/compose/support; only the members called.
package interpreter

import engine.ScriptValue

interface EvaluationContext {
    fun evaluate(value: ScriptValue): ScriptValue
}
