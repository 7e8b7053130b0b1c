// Stand-in for an obfuscated Compose runtime state type named by app/compose/support; only the members called.
package runtime

interface State<T>
