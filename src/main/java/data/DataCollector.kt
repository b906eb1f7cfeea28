package data

import app.home.SkinViewModel
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import prefs.PreferenceKeys

/**
 * Collects the stored preferences (kind 5) into the view model's favourite ids: "3,7" gives [3, 7].
 */
class DataCollector(private val viewModel: SkinViewModel, private val kind: Int) : FlowCollector<Preferences> {
    /**
     * Each stored change replaces the whole list.
     */
    override suspend fun emit(value: Preferences) {
        viewModel.skinsFlow.value = favoriteIds(value)
    }

    companion object {
        /** The stored favourite ids; parts that are not numbers are skipped. */
        @JvmStatic
        fun favoriteIds(preferences: Preferences): List<Int> =
            preferences[PreferenceKeys.preferenceKey]?.split(",")?.mapNotNull { it.trim().toIntOrNull() } ?: emptyList()
    }
}
