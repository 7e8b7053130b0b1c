// Stand-in for an obfuscated Compose runtime effects holder named by app/compose/support; only the members called.
package runtime

object Effects {
    fun disposableEffect(key: Any?, effect: Any, composer: Composer): Unit = throw UnsupportedOperationException()
}
