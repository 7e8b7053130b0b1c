// Stand-in for an obfuscated action interface named by app/compose/support; only the members called.
package handlers

interface Action {
    fun perform()
}
