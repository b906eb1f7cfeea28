package app.quavilix;

import W4.W_2;
import W4.j0_2;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Holds the favorite skin ids as observable state backed by the data store.
 */
@HiltViewModel
public final class QuaviLixViewModel extends ViewModel {
    public final Z.j_2 dataStore;
    public final j0_2 state;

    @Inject
    public QuaviLixViewModel(Z.j_2 dataStore) {
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        this.dataStore = dataStore;
        // The state starts empty until the loading coroutine fills it, so early readers see no
        // favorites rather than null.
        this.state = W_2.a(EmptyList.INSTANCE);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadSkinsAction(this, null));
    }
}
