// Stand-in for an obfuscated Compose animation vector type named by app/compose/support; only the members called.
package animation

interface AnimationVector
