package app.home

import d0.h_2

private suspend fun joinIds(ids: ArrayList<*>, viewModel: SkinViewModel) {
    // For example, ids [3, 7] become "3,7", stored through a copied preferences object.
    val joinedIds: String = ids.joinToString(",")
    viewModel.dataStore.updateData(h_2(SkinIdsTransform(joinedIds)))
}
