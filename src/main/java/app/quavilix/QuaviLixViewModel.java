/*
 * Holds a list in a state flow that starts out empty, together with the injected preferences
 * DataStore. The constructor launches LoadSkinsAction with this view model in the view model
 * scope, so any loaded value arrives asynchronously and readers before then see the empty list.
 */
package app.quavilix;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

@HiltViewModel
public final class QuaviLixViewModel extends ViewModel {
    public final DataStore<Preferences> dataStore;
    public final MutableStateFlow state;

    @Inject
    public QuaviLixViewModel(DataStore<Preferences> dataStore) {
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        this.dataStore = dataStore;
        // The state must be assigned before the launch below, because the coroutine receives this
        // view model and may read or write the state.
        this.state = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadSkinsAction(this, null));
    }
}
