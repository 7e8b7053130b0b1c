// Stand-in for an obfuscated Compose UI platform class named by app/compose/support (its no-op inspector info); only the members called.
package androidx.compose.ui.platform

class d1_2 {
    object a {
        @JvmField
        val w: (InspectorInfo) -> Unit = NoInspectorInfo
    }
}
