package app.download;

import androidx.lifecycle.ViewModel;

import app.skin.ContextHolder;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

/** The preview's save and share: holds the app's context, which the copy into pictures needs. */
@HiltViewModel
public final class DownloadViewModel extends ViewModel {
    /**
     * Application context: it outlives the activity, so saving can finish after rotation.
     */
    public final ContextHolder holder;

    @Inject
    public DownloadViewModel(ContextHolder holder) {
        this.holder = holder;
    }
}
