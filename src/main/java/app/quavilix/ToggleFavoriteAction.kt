package app.quavilix

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the edited favourite ids, joined by "," as the main screen stores them. The continuation is
 * unused.
 */
class ToggleFavoriteAction(
    private val favorites: List<*>,
    private val viewModel: QuaviLixViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val save = SaveSelectedSkinAction(favorites.joinToString(","), null) as suspend (MutablePreferences) -> Unit
        // Runs as one atomic read-modify-write; for example [3, 7] is stored as "3,7", and an
        // empty list as "", which reads back as no favourites.
        viewModel.dataStore.edit(save)
    }
}
