// Stand-in for an obfuscated Compose composable-lambda type named by app/compose/support; only the members called.
package composables

interface ComposableLambda
