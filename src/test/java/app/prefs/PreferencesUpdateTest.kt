/*
 * Pins down PreferencesUpdate's modes. Mode 0 returns the lambda's result marked read-only and
 * throws ClassCastException when that result is not a PreferencesState. Any other mode changes a
 * writable copy and leaves the input as it was.
 */
package app.prefs

import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test

class PreferencesUpdateTest {
    private val input = PreferencesState(mutableMapOf("theme" to "dark"), false)

    @Test
    fun modeZeroFreezesTheReturnedState() = runBlocking {
        val returned = PreferencesState(mutableMapOf(), false)
        assertSame(returned, PreferencesUpdate({ returned }, 0)(input))
        assertTrue(returned.readOnly.value.get())
    }

    @Test(expected = ClassCastException::class)
    fun modeZeroFailsWhenNoStateIsReturned() = runBlocking<Unit> { PreferencesUpdate({ "light" }, 0)(input) }

    @Test
    fun otherModeChangesAWritableCopy() = runBlocking {
        // The lambda returns input, but the result is still the copy.
        val result = PreferencesUpdate({ it.prefs["theme"] = "light"; input }, 1)(input)
        assertEquals(mapOf("theme" to "light"), result.prefs)
        assertFalse(result.readOnly.value.get())
        assertEquals(mapOf("theme" to "dark"), input.prefs)
    }
}
