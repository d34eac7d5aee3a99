/*
 * Holds a preferences map and an atomic read-only flag that updates can set in place.
 */
package app.prefs

import java.util.concurrent.atomic.AtomicBoolean

// Preferences held in a map, with the flag that marks them read-only.
internal class PreferencesState(val prefs: MutableMap<String, Any?>, readOnly: Boolean) {
    val readOnly = lazyOf(AtomicBoolean(readOnly))
}
