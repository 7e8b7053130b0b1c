// Stand-in for an obfuscated Compose focus state enum named by app/compose/support; only the members called.
package focus

enum class FocusStateKind {
    Active,
    ActiveParent,
    Captured,
    Deactivated,
    DeactivatedParent,
    Inactive
}
