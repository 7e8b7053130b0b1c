// Stand-in for an obfuscated Compose focus-changed modifier element named by app/compose/support; only the members called.
package layout

import functions.Callback
import ui.Modifier

class CallbackModifier(val callback: Callback) : Modifier
