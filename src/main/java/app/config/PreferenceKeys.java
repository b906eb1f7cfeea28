package app.config;

import androidx.datastore.preferences.core.Preferences;

/** Keys of the app's preferences store, as the preview screen names them. */
public final class PreferenceKeys {
    /** The favourite skins' ids: the one key the main screen uses too. */
    public static final Preferences.Key<String> SELECTED_SKIN = prefs.PreferenceKeys.preferenceKey;
}
