// Stand-in for an obfuscated Compose saveable helper named by app/compose/support; only the members called.
package saveable

import runtime.Composer

object Saveables {
    fun rememberSaveable(inputs: Array<Any?>, saver: Any, init: Any, composer: Composer, changed: Int): Any? =
        throw UnsupportedOperationException()
}
