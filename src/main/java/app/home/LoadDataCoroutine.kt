package app.home

import data.DataCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends for as long as the flow is collected, handing each emission to DataCollector.
 */
private suspend fun loadData(viewModel: SkinViewModel) {
    viewModel.dataStore.data.collect(DataCollector(viewModel, 5))
}

/** The block SkinViewModel launches to read the stored favourites; the continuation is unused. */
class LoadDataCoroutine(
    private val viewModel: SkinViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadData(viewModel)
}
