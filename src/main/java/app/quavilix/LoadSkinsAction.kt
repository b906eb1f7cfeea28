package app.quavilix

import data.DataCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Reads the stored favourite ids into the view model's state, and again on every change. The
 * continuation is unused.
 */
class LoadSkinsAction(
    private val viewModel: QuaviLixViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Never returns while the store is open; each emission replaces the state list whole.
        viewModel.dataStore.data.collect { viewModel.state.value = DataCollector.favoriteIds(it) }
    }
}
