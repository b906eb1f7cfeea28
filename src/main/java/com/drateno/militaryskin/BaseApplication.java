/*
 * Application class that owns the app-wide Hilt component holder and hands it out through
 * componentManager and generatedComponent. Its onCreate fetches the generated component once,
 * guarded by the injected flag, before the platform onCreate runs.
 */
package com.drateno.militaryskin;

import callbacks.ContextTask;

import ui.ApplicationInjector;

import android.app.Application;

import dagger.hilt.android.HiltAndroidApp;
import components.ApplicationComponents;

import dagger.hilt.internal.GeneratedComponentManager;

import injection.ComponentHolder;

@HiltAndroidApp
public final class BaseApplication extends Application implements ComponentHolder {
    public final ApplicationComponents componentHolder = new ApplicationComponents(new ContextTask(this, 29));
    public boolean injected = false;

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        return this.componentHolder;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentHolder.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // The flag makes the component lookup happen only on the first onCreate call.
        if (!this.injected) {
            this.injected = true;
            ((ApplicationInjector) this.componentHolder.generatedComponent()).getClass();
        }
        super.onCreate();
    }
}
