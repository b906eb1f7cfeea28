/*
 * Joins the favourite ids into one comma-separated string and stores it through
 * CopyPreferencesCoroutine and PreferenceWriter; JoinIdsCoroutine wraps this as a launchable
 * block.
 */
package app.home

import androidx.datastore.preferences.core.MutablePreferences
import prefs.CopyPreferencesCoroutine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun joinIds(ids: ArrayList<*>, viewModel: SkinViewModel) {
    // For example, the ids [3, 7] become "3,7", and an empty list becomes "".
    val joinedIds: String = ids.joinToString(",")
    viewModel.dataStore.updateData { CopyPreferencesCoroutine(PreferenceWriter(joinedIds, null) as suspend (MutablePreferences) -> Any?)(it.toMutablePreferences()) }
}

/** The block SkinViewModel launches to store the favourite ids; the continuation is unused. */
class JoinIdsCoroutine(
    private val ids: ArrayList<*>,
    private val viewModel: SkinViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = joinIds(ids, viewModel)
}
