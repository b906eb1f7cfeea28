package callbacks;

import android.content.Context;

import com.drateno.militaryskin.DaggerBaseApplication_HiltComponents_SingletonC;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Hilt's component supplier for the application (kind 29): builds the singleton component that the
 * Hilt processor generates, on the application's context.
 */
public final class ContextTask implements ComponentSupplier {
    /**
     * Must be a Context, the application's, or get fails at the cast.
     */
    public final Object owner;
    public final int kind;

    public ContextTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Each call builds a new component; the application context module is the only module
        // given.
        return DaggerBaseApplication_HiltComponents_SingletonC.builder()
                .applicationContextModule(new ApplicationContextModule((Context) owner))
                .build();
    }
}
