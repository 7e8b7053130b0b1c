// Stand-in for an obfuscated Compose scroll modifier factory named by app/compose/support; only the members called.
package scroll

import androidx.compose.foundation.ScrollState

class ScrollModifier(val state: ScrollState, val reverseScrolling: Boolean, val flingBehavior: Any?, val isVertical: Boolean)
