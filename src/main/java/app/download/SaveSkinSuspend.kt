package app.download

import app.skin.SkinImageSaver
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves the skin file assets/skins/<assetFileName> into the pictures, under the same name, off the
 * main thread, then hands where it landed to onDone on the view model's (main) scope: a blank path
 * when it failed. The continuation is unused.
 */
class SaveSkinSuspend(
    private val viewModel: DownloadViewModel,
    private val assetFileName: String,
    private val onDone: (String) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A non-String result fails the cast and, like any other exception, yields a blank path.
        val path = try {
            @Suppress("UNCHECKED_CAST")
            val copy = SkinImageSaver(viewModel.holder, assetFileName, assetFileName, null) as suspend CoroutineScope.() -> Any?
            withContext(Dispatchers.IO, copy) as String
        } catch (e: CancellationException) {
            // Rethrown so cancelling the scope stops the save instead of reporting a failure.
            throw e
        } catch (e: Exception) {
            ""
        }
        // Runs back on the caller's context, after the IO work has finished.
        onDone(path)
    }
}
