package prefs

import androidx.datastore.preferences.core.MutablePreferences

class EditPreferencesCoroutine(
    private val r: suspend (MutablePreferences) -> Any?
) : suspend (MutablePreferences) -> MutablePreferences {
    /**
     * r must return a MutablePreferences; any other result throws ClassCastException at the cast.
     */
    override suspend fun invoke(preferences: MutablePreferences): MutablePreferences {
        val mutablePrefs = r(preferences) as MutablePreferences
        // freeze the result so it can no longer be modified
        return mutablePrefs.toPreferences() as MutablePreferences
    }
}
