/*
 * Tests for the UiUtils focus state machine over a small fake tree. Node plays every focus role
 * itself and registers with its parent when created. Only nodes given an Owner expose a layout
 * node wrapper. The Owner both answers requestFocus and records the force flag of each clearFocus
 * call. The tests walk the grant, activate, deactivate, clear and request operations and check the
 * resulting states, notifications and error messages.
 */
package app.compose.support

import focus.FocusModifier
import focus.FocusStateKind
import focus.FocusStateKind.Active
import focus.FocusStateKind.ActiveParent
import focus.FocusStateKind.Captured
import focus.FocusStateKind.Deactivated
import focus.FocusStateKind.DeactivatedParent
import focus.FocusStateKind.Inactive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class UiUtilsFocusTest {
    /**
     * The owner is its own focus manager. grants fixes the answer to requestFocus, and cleared
     * logs each force flag.
     */
    private class Owner(val grants: Boolean) : FocusModifier.Owner, FocusModifier.FocusManager {
        val cleared = mutableListOf<Boolean>()
        override val focusManager = this
        override fun requestFocus() = grants
        override fun clearFocus(force: Boolean) { cleared += force }
    }

    private class Node(override var focusState: FocusStateKind, override val parent: Node? = null, owner: Owner? = null) :
        FocusModifier, FocusModifier.FocusListener, FocusModifier.LayoutNodeWrapper, FocusModifier.LayoutNode {
        override var focusedChild: FocusModifier? = null
        override var pendingFocusRequest = false
        override val children = mutableListOf<FocusModifier>()
        override val focusListener = this
        override val layoutNodeWrapper = if (owner == null) null else this
        override val layoutNode = this
        override val owner = owner
        var notified = 0

        /**
         * Registering here keeps parent.children current, which requestChildFocus checks.
         */
        init { parent?.children?.add(this) }

        override fun changeFocusState(state: FocusStateKind) { focusState = state }

        override fun notifyFocusChange() { notified++ }
    }

    private fun message(block: () -> Unit) = runCatching(block).exceptionOrNull()!!.message

    private fun states(vararg nodes: Node) = nodes.map { it.focusState }

    @Test
    fun grantActivateAndDeactivateFollowTheStateTable() {
        val nodes = listOf(Active, ActiveParent, Captured, Inactive).map { Node(it) }
        nodes.forEach { UiUtils.grantFocus(it) }
        // Grant turns ActiveParent and Inactive into Active, keeps Active, and leaves Captured
        // alone. A DeactivatedParent node is rejected.
        assertEquals(listOf(Active, Active, Captured, Active), nodes.map { it.focusState })
        assertEquals("Granting focus to a deactivated node.", message { UiUtils.grantFocus(Node(DeactivatedParent)) })

        val activated = listOf(Deactivated, DeactivatedParent, Captured).map { Node(it) }
        activated.forEach { UiUtils.activateNode(it) }
        // Activation lifts Deactivated to Inactive and DeactivatedParent to ActiveParent, and
        // leaves Captured unchanged.
        assertEquals(listOf(Inactive, ActiveParent, Captured), activated.map { it.focusState })

        val owner = Owner(true)
        val tree = listOf(Node(Active, owner = owner), Node(ActiveParent), Node(Inactive))
        tree.forEach { UiUtils.deactivateNode(it) }
        // Deactivation maps Active and Inactive to Deactivated and ActiveParent to
        // DeactivatedParent. The Active node with an owner also made one forced clearFocus call on
        // its manager.
        assertEquals(listOf(Deactivated, DeactivatedParent, Deactivated), tree.map { it.focusState })
        assertEquals(listOf(true), owner.cleared)
    }

    @Test
    fun clearFocusWalksTheFocusedChain() {
        val captured = Node(Captured)
        // A Captured node clears only when forced, and then ends Inactive.
        assertFalse(UiUtils.clearFocus(captured, false))
        assertTrue(UiUtils.clearFocus(captured, true) && captured.focusState == Inactive)

        val parent = Node(ActiveParent)
        val child = Node(Active, parent).also { parent.focusedChild = it }
        // Clearing a parent also clears its focused child and unlinks it.
        assertTrue(UiUtils.clearFocus(parent, false))
        assertEquals(listOf(Inactive, Inactive), states(parent, child))
        assertNull(parent.focusedChild)

        // A Captured child blocks an unforced deactivation of its parent, not a forced one.
        val blocked = Node(ActiveParent)
        val capturedChild = Node(Captured, blocked).also { blocked.focusedChild = it }
        assertFalse(UiUtils.clearFocus(blocked, false))
        assertEquals(ActiveParent, blocked.focusState)
        assertTrue(UiUtils.clearFocus(blocked, true))
        assertEquals(listOf(Inactive, Inactive), states(blocked, capturedChild))

        // clearChildFocus needs a focused child; with none it fails a null check.
        assertEquals("Required value was null.", message { UiUtils.clearChildFocus(Node(ActiveParent)) })
    }

    @Test
    fun requestChildFocusMovesFocusDown() {
        val root = Node(Active)
        val child = Node(Inactive, root)
        // Focus moves down: the Active root becomes ActiveParent, the child becomes Active, and
        // the root is notified once.
        assertTrue(UiUtils.requestChildFocus(root, child))
        assertEquals(listOf(ActiveParent, Active), states(root, child))
        assertEquals(1, root.notified)
        // The requester must already be in the parent's children list.
        assertEquals("Non child node cannot request focus.", message { UiUtils.requestChildFocus(root, Node(Inactive)) })
        val refused = Node(Inactive, owner = Owner(false))
        // An Inactive parent must first gain focus itself; when the owner refuses, the call
        // returns false and the parent stays Inactive.
        assertFalse(UiUtils.requestChildFocus(refused, Node(Inactive, refused)))
        assertEquals(Inactive, refused.focusState)

        // Routed through a temporary Inactive state, then deactivated again.
        val frozen = Node(Deactivated, owner = Owner(true))
        val frozenChild = Node(Inactive, frozen)
        assertTrue(UiUtils.requestChildFocus(frozen, frozenChild))
        assertEquals(listOf(DeactivatedParent, Active), states(frozen, frozenChild))

        // The middle node first gains focus from the root, which asks the owner.
        val top = Node(Inactive, owner = Owner(true))
        val middle = Node(Inactive, top)
        val bottom = Node(Inactive, middle)
        assertTrue(UiUtils.requestChildFocus(middle, bottom))
        // Each ancestor on the path ends as ActiveParent, and only the bottom node is Active.
        assertEquals(listOf(ActiveParent, ActiveParent, Active), states(top, middle, bottom))
    }

    @Test
    fun requestFocusDependsOnOwnerAndState() {
        val orphan = Node(Inactive)
        // With no owner, the request is only recorded as pending and the state does not change.
        UiUtils.requestFocus(orphan)
        assertTrue(orphan.pendingFocusRequest)
        assertEquals(Inactive, orphan.focusState)

        val root = Node(Inactive, owner = Owner(true))
        UiUtils.requestFocus(root)
        assertEquals(Active, root.focusState)
        // Requesting again on an Active node changes nothing, so notified stays at 1.
        UiUtils.requestFocus(root)
        assertEquals(1, root.notified)

        // requestFocusOnOwner fails outright on a node built without an owner.
        assertEquals("Owner not initialized.", message { UiUtils.requestFocusOnOwner(Node(Inactive)) })
    }
}
