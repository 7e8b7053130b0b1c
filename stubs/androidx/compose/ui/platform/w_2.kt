// Stand-in for an obfuscated Compose UI platform class named by app/compose/support (its Android composition locals); only the members called.
package androidx.compose.ui.platform

object w_2 {
    val a_5 = LocalConfiguration
    val b_4 = LocalContext
}
