package app.quavilix

import android.widget.ImageView
import com.drateno.militaryskin.R
import com.drateno.militaryskin.presentation.quaviLixScreen.PreViewActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import model.SkinModel

/**
 * The preview's job on its lifecycle scope: keeps the favourite image in step with the stored
 * favourites, for as long as the screen lives. The continuation is unused.
 */
class QuaviLixJob(
    private val activity: PreViewActivity,
    private val skin: SkinModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Must run after the activity's view model exists; the job ends only with its scope.
        val viewModel = activity.skinViewModel.value as QuaviLixViewModel
        // Suspends for the screen's lifetime; every new favourites list redraws the icon.
        viewModel.state.collect { favorites ->
            val favorite = (favorites as List<*>).contains(skin.id)
            (activity.binding.first as ImageView).setImageResource(
                if (favorite) R.drawable.ic_favorite else R.drawable.ic_favorite_border
            )
        }
    }
}
