/*
 * Suspend block that writes one string under PreferenceKeys.SELECTED_SKIN into a
 * MutablePreferences and takes the form of a two-argument function. invoke builds a fresh instance
 * through create, which carries the string and the preferences argument, then runs invokeSuspend
 * at once. The write never suspends, so the result is always Unit.
 */
package app.quavilix;

import app.config.PreferenceKeys;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SaveSelectedSkinAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object preferences;
    /**
     * Despite its name, this is the value that gets written. The preference key is always
     * SELECTED_SKIN.
     */
    public final String skinKey;

    public SaveSelectedSkinAction(String str, Continuation continuation) {
        super(2, continuation);
        this.skinKey = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences preferences = (MutablePreferences) obj;
        SaveSelectedSkinAction selectedSkin = (SaveSelectedSkinAction) create(preferences, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        selectedSkin.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveSelectedSkinAction continuation2 = new SaveSelectedSkinAction(this.skinKey, continuation);
        // invokeSuspend reads the preferences from this field, so create must set it on the new
        // instance.
        continuation2.preferences = obj;
        return continuation2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value it was resumed with carries a failure.
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        preferences.getClass();
        Preferences.Key key = PreferenceKeys.SELECTED_SKIN;
        Intrinsics.checkNotNullParameter(key, "key");
        preferences.set(key, this.skinKey);
        return Unit.INSTANCE;
    }
}
