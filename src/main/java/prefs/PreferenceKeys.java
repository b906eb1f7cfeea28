package prefs;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/** Keys of the app's preferences store. */
public final class PreferenceKeys {
    /** The favourite skins' ids, joined by "," (for example "3,7"). */
    public static final Preferences.Key<String> preferenceKey = PreferencesKeys.stringKey("favorite_skins");
}
