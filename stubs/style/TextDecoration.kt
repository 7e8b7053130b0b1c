// Stand-in for an obfuscated Compose text decoration type named by app/compose/support; only the members called.
package style

interface TextDecoration
