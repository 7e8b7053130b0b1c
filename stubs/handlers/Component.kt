// Stand-in for an obfuscated marker interface named by app/compose/support; only the members called.
package handlers

interface Component
