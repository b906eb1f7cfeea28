/*
 * No-argument deferred action whose behaviour is chosen by caseId. Modes 0 and 1 both cast context
 * to an Activity and start the Intent held in payload; any other mode reads the name of a
 * PreferenceStoreDelegate payload and returns the matching DataStore file under the app's files
 * directory.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.File;

import prefs.PreferenceStoreDelegate;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredAction extends Lambda implements Function0 {

    public final int caseId;
    public final Context context;
    public final Object payload;

    public DeferredAction(int i, Context context, Object obj) {
        super(0);
        this.caseId = i;
        this.context = context;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        // Wrong context or payload types fail with ClassCastException only when invoked, not at
        // construction.
        switch (this.caseId) {
            case 0:
                ((Activity) this.context).startActivity((Intent) this.payload);
                return Unit.INSTANCE;
            case 1:
                ((Activity) this.context).startActivity((Intent) this.payload);
                return Unit.INSTANCE;
            default:
                Context applicationContext = this.context;
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                String datastoreName = ((PreferenceStoreDelegate) this.payload).name;
                Intrinsics.checkNotNullParameter(datastoreName, "name");
                // Example: name "settings" gives filesDir/datastore/settings.preferences_pb.
                String name = datastoreName.concat(".preferences_pb");
                Intrinsics.checkNotNullParameter(name, "fileName");
                // The application context is used, so the same file results whichever context was
                // passed.
                return new File(applicationContext.getApplicationContext().getFilesDir(), "datastore/".concat(name));
        }
    }
}
