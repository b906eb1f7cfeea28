/*
 * Copies the incoming preferences, lets the wrapped block edit that copy, and returns the copy
 * while leaving the input untouched.
 */
package prefs

import androidx.datastore.preferences.core.MutablePreferences

class CopyPreferencesCoroutine(
    private val r: suspend (MutablePreferences) -> Any?
) : suspend (MutablePreferences) -> MutablePreferences {
    override suspend fun invoke(preferences: MutablePreferences): MutablePreferences {
        val newPreferences = preferences.toMutablePreferences()
        r(newPreferences)
        return newPreferences
    }
}
