// Stand-in for an obfuscated Compose graphics shadow type named by app/compose/support; only the members called.
package graphics

interface Shadow
