/*
 * Suspend transform that writes preferenceName under PreferenceKeys.preferenceKey into the
 * MutablePreferences it receives. invoke makes a fresh copy through create, which stores the
 * preferences in scopeValue, then runs invokeSuspend at once and returns Unit.
 */
package app.home;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import prefs.PreferenceKeys;

public final class PreferenceWriter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String preferenceName;
    public Object scopeValue;

    public PreferenceWriter(String str, Continuation d) {
        super(2, d);
        this.preferenceName = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences preferences = (MutablePreferences) obj;
        // A copy per call keeps one edit's scopeValue from leaking into another.
        PreferenceWriter writer = (PreferenceWriter) create(preferences, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation d) {
        PreferenceWriter writer = new PreferenceWriter(this.preferenceName, d);
        writer.scopeValue = obj;
        return writer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure.
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferences = (MutablePreferences) this.scopeValue;
        preferences.getClass();
        // Replaces any value already stored under this key.
        preferences.set(PreferenceKeys.preferenceKey, this.preferenceName);
        return Unit.INSTANCE;
    }
}
