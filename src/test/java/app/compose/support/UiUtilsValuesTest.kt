/*
 * Pins the results of the UiUtils helpers against literal expected values: message formatting,
 * identity text, rounding, small integer and byte conversions, bit masks, float packing and
 * clamped ceiling. Tests call the helpers directly, or inside with(UiUtils) so that its extension
 * functions resolve, and they share no state.
 */
package app.compose.support

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class UiUtilsValuesTest {
    /**
     * toString always throws, so formatMessage has to catch the failure and print identity text in
     * its place.
     */
    private class Thrower {
        override fun toString(): String = throw IllegalStateException("boom")
    }

    @Test
    fun formatMessageFillsPlaceholdersAndAppendsExtras() {
        // Placeholders fill from left to right, and a %s with no argument left stays as literal
        // text.
        assertEquals("a 1 b %s", UiUtils.formatMessage("a %s b %s", 1))
        // Arguments beyond the placeholder count go after a space in square brackets, and null
        // prints as null: 1 fills x=%s, then 2 and null become [2, null].
        assertEquals("x=1 [2, null]", UiUtils.formatMessage("x=%s", 1, 2, null))
        // An inserted value is not scanned again, so the literal %s from the first argument stays
        // and ok fills the second placeholder.
        assertEquals("[%s] and ok", UiUtils.formatMessage("[%s] and %s", "%s", "ok"))
        assertEquals("plain [a]", UiUtils.formatMessage("plain", "a"))
        val thrower = Thrower()
        // The expected text is built from the class name, @ and the hex identity hash, followed by
        // the name of the exception that toString threw.
        val identity = thrower.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(thrower))
        assertEquals("v=<$identity threw java.lang.IllegalStateException>", UiUtils.formatMessage("v=%s", thrower))
    }

    @Test
    fun formatMessageWritesTheArgumentTextsIntoAJavaCallersArray() {
        val args = arrayOf<Any?>(7, null)
        val method = UiUtils::class.java.getMethod("formatMessage", String::class.java, Array<Any>::class.java)
        assertEquals("7 [null]", method.invoke(null, "%s", args))
        // The test shows that the caller's own array is overwritten with each argument's text: 7
        // becomes "7" and null becomes "null".
        assertArrayEquals(arrayOf<Any?>("7", "null"), args)
    }

    @Test
    fun appendObjectIdentityUsesSimpleNameOrTailOfFullName() {
        val named = StringBuilder()
        val value = Thrower()
        UiUtils.appendObjectIdentity(value, named)
        // The output is the simple name, {, and the hex identity hash, with no closing brace.
        assertEquals("Thrower{" + Integer.toHexString(System.identityHashCode(value)), named.toString())

        // An anonymous class has no simple name, so the text begins with the tail of its full
        // name, which starts with the enclosing test class and $.
        val anonymous = object : Any() {}
        val anon = StringBuilder()
        UiUtils.appendObjectIdentity(anonymous, anon)
        assertTrue(anon.toString().startsWith("UiUtilsValuesTest$"))
        assertTrue(anon.toString().endsWith("{" + Integer.toHexString(System.identityHashCode(anonymous))))

        // Null appends the word null after any text already in the builder.
        val none = StringBuilder("x=")
        UiUtils.appendObjectIdentity(null, none)
        assertEquals("x=null", none.toString())
    }

    @Test
    fun roundToStringRoundsHalfUpToOneDecimal() = with(UiUtils) {
        // 2.45f rounds up to 2.5 and 2.44f rounds down, and a negative value keeps its sign. One
        // decimal is always printed, so 3f gives 3.0.
        assertEquals("2.5", 2.45f.roundToString())
        assertEquals("2.4", 2.44f.roundToString())
        assertEquals("-2.5", (-2.46f).roundToString())
        assertEquals("3.0", 3f.roundToString())
    }

    @Test
    fun smallConversions() = with(UiUtils) {
        assertEquals(3, 5.getEnumNumber())
        assertEquals(-2, 0.getEnumNumber())
        assertEquals("Can't get the number of an unknown enum value.",
            runCatching { 1.getEnumNumber() }.exceptionOrNull()!!.message)
        // Indexes 0 through 5 map to the index plus 2, and anything else, including 6 and -1,
        // gives 0.
        assertEquals(listOf(2, 3, 4, 5, 6, 7, 0, 0), listOf(0, 1, 2, 3, 4, 5, 6, -1).map { it.mapIndexToCode() })
        // Only 0x80 through 0xBF count as continuation bytes, and 0x7F and 0xC0 sit just outside
        // that range on either side.
        assertTrue(0x7F.toByte().isNotContinuationByte())
        assertFalse(0x80.toByte().isNotContinuationByte())
        assertFalse(0xBF.toByte().isNotContinuationByte())
        assertTrue(0xC0.toByte().isNotContinuationByte())
        val slots = createSlotArray("v")
        assertEquals(32, slots.size)
        assertEquals("v", slots[0])
        assertNull(slots[31])
    }

    @Test
    fun bitMasksRepeatEveryTenIndexes() {
        // Each index step multiplies the mask by 8 and the pattern restarts at 10: 1 gives 32, 9
        // gives 0x20000000 and 10 gives 4 again. -1 lands on the sign bit.
        assertEquals(4, UiUtils.bitMaskForIndex(0))
        assertEquals(32, UiUtils.bitMaskForIndex(1))
        assertEquals(0x20000000, UiUtils.bitMaskForIndex(9))
        assertEquals(4, UiUtils.bitMaskForIndex(10))
        assertEquals(Int.MIN_VALUE, UiUtils.bitMaskForIndex(-1))
        // The same eight-fold step starts from 2, so 19 behaves like 9 and gives 1 shl 28.
        assertEquals(2, UiUtils.singleBitMask(0))
        assertEquals(16, UiUtils.singleBitMask(1))
        assertEquals(1 shl 28, UiUtils.singleBitMask(19))
        assertEquals(1 shl 30, UiUtils.singleBitMask(-1))
    }

    @Test
    fun packingKeepsBothHalves() = with(UiUtils) {
        // The first float's IEEE bits fill the high 32 bits and the second float's bits fill the
        // low 32. A negative second value sets bit 31, and a negative first value makes the whole
        // long negative.
        assertEquals(0x3F80000040000000L, packFloats(1f, 2f))
        assertEquals(0x3F800000C0000000L, packFloats(1f, -2f))
        assertEquals(-0x4080000000000000L, packFloats(-1f, 0f))
        // The int moves into the upper half with its sign kept, so -1 gives -0x1_0000_0000.
        assertEquals(0x1_0000_0000L, 1.toLongHighBits())
        assertEquals(-0x1_0000_0000L, (-1).toLongHighBits())
        assertEquals(0L, 0.toLongHighBits())
    }

    @Test
    fun ceilToIntRoundsUpAndClamps() = with(UiUtils) {
        // The ceiling rounds toward positive infinity, so -2.1 gives -2. NaN gives 0, and values
        // beyond the Int range clamp to its bounds.
        assertEquals(3, 2.1f.ceilToInt())
        assertEquals(-2, (-2.1f).ceilToInt())
        assertEquals(2, 2f.ceilToInt())
        assertEquals(0, Float.NaN.ceilToInt())
        assertEquals(Int.MAX_VALUE, 1e10f.ceilToInt())
        assertEquals(Int.MIN_VALUE, (-1e10f).ceilToInt())
    }
}
