package app.home

import data.DataCollector

/**
 * Suspends for as long as the flow is collected, handing each emission to DataCollector.
 */
private suspend fun loadData(viewModel: SkinViewModel) {
    viewModel.dataStore.data.collect(DataCollector(viewModel, 5))
}
