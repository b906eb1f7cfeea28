package app.home;

import I4.p_2;

import prefs.PreferenceKeys;

import s3.v0_2;

import w4.j_2;

/**
 * Coroutine step that stores preferenceName under PreferenceKeys.preferenceKey in the preferences
 * passed in.
 */
public final class PreferenceWriter extends C4.i implements p_2 {

    public final String preferenceName;
    public Object scopeValue;

    public PreferenceWriter(String str, A4.d_2 d) {
        super(2, d);
        this.preferenceName = str;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        d0.b_2 preferences = (d0.b_2) obj;
        // A fresh copy is created for each call so the captured preferences are never shared
        // between invocations.
        PreferenceWriter writer = (PreferenceWriter) j((A4.d_2) obj2, preferences);
        j_2 unit = j_2.a;
        writer.o(unit);
        return unit;
    }

    @Override
    public final A4.d_2 j(A4.d_2 d, Object obj) {
        PreferenceWriter writer = new PreferenceWriter(this.preferenceName, d);
        writer.scopeValue = obj;
        return writer;
    }

    @Override
    public final Object o(Object obj) {
        v0_2.v(obj);
        d0.b_2 preferences = (d0.b_2) this.scopeValue;
        // The getClass call makes a null preferences object fail here, before the write.
        preferences.getClass();
        preferences.d(PreferenceKeys.preferenceKey, this.preferenceName);
        return j_2.a;
    }
}
