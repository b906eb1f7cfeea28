package prefs;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;

import app.home.DeferredAction;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stands for datastore's PreferenceDataStoreSingletonDelegate whose name field is private: it
 * holds a store's name and makes that one store, once per process, through the
 * public factory; the store's file is resolved by DeferredAction's default case.
 */
public final class PreferenceStoreDelegate {
    public final String name;
    private DataStore<Preferences> instance;

    public PreferenceStoreDelegate(String name) {
        this.name = name;
    }

    public synchronized DataStore<Preferences> getValue(Context context) {
        if (instance == null) {
            instance = PreferenceDataStoreFactory.INSTANCE.create(null, CollectionsKt.emptyList(),
                    CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))),
                    new DeferredAction(2, context.getApplicationContext(), this));
        }
        return instance;
    }
}
