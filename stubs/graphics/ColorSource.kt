// Stand-in for an obfuscated Compose graphics colour type named by app/compose/support; only the members called.
package graphics

interface ColorSource
