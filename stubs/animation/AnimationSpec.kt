// Stand-in for an obfuscated Compose animation spec type named by app/compose/support; only the members called.
package animation

interface AnimationSpec
