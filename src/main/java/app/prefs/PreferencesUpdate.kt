package app.prefs

internal typealias Create = suspend (PreferencesState) -> Any?

// Runs a preferences transform. Mode 0 freezes the preferences the transform returns;
// any other mode runs the transform on a mutable copy of the input and returns that copy.
internal class PreferencesUpdate(
    private val delegate: Create,
    private val mode: Int) {

    suspend operator fun invoke(input: PreferencesState): PreferencesState {
        if (mode == 0) {
            // In mode 0 the transform must return a PreferencesState, or this cast throws.
            val result = delegate(input) as PreferencesState
            result.readOnly.value.set(true)
            return result
        }
        // Copied so the input map stays unmodified; the transform's own return value is discarded.
        val mutable = PreferencesState(input.prefs.toMutableMap(), false)
        delegate(mutable)
        return mutable
    }
}
