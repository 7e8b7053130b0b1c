// Stand-in for an obfuscated Compose focus-changed callback type named by app/compose/support; only the members called.
package functions

interface Callback
