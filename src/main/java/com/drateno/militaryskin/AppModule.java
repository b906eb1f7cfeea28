package com.drateno.militaryskin;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import app.skin.ContextHolder;

import javax.inject.Singleton;

import prefs.PreferenceStoreDelegate;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

/** What the view models are made with: the assets, the one preferences store, the app's context. */
@Module
@InstallIn(SingletonComponent.class)
public final class AppModule {
    /**
     * Unscoped: each request asks the context again.
     */
    @Provides
    static AssetManager assetManager(@ApplicationContext Context context) {
        return context.getAssets();
    }

    /** The store of the favourite skins, in files/datastore/settings.preferences_pb. */
    @Provides
    @Singleton
    static DataStore<Preferences> dataStore(@ApplicationContext Context context) {
        // The name fixes the file: renaming it starts an empty store and loses the stored
        // favourites. Singleton because DataStore allows only one active instance per file in a
        // process.
        return new PreferenceStoreDelegate("settings").getValue(context);
    }

    @Provides
    static ContextHolder contextHolder(@ApplicationContext Context context) {
        // Built on the application context, so view models holding it keep no activity.
        return new ContextHolder(context);
    }
}
