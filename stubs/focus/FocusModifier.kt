// Stand-in for an obfuscated Compose focus modifier node named by app/compose/support; only the members called.
package focus

interface FocusModifier {
    var focusState: FocusStateKind
    var focusedChild: FocusModifier?
    var pendingFocusRequest: Boolean
    val parent: FocusModifier?
    val children: Collection<FocusModifier>
    val layoutNodeWrapper: LayoutNodeWrapper?
    val focusListener: FocusListener?

    fun changeFocusState(state: FocusStateKind)

    interface LayoutNodeWrapper {
        val layoutNode: LayoutNode?
    }

    interface LayoutNode {
        val owner: Owner?
    }

    interface Owner {
        val focusManager: FocusManager?

        fun requestFocus(): Boolean
    }

    interface FocusManager {
        fun clearFocus(force: Boolean)
    }

    interface FocusListener {
        fun notifyFocusChange()
    }
}
