package components;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;

/** Stands for Hilt's ApplicationComponentManager (a final class): hands on to one. */
public final class ApplicationComponents implements GeneratedComponentManager<Object> {
    private final ApplicationComponentManager manager;

    public ApplicationComponents(ComponentSupplier supplier) {
        this.manager = new ApplicationComponentManager(supplier);
    }

    @Override
    public Object generatedComponent() {
        return manager.generatedComponent();
    }
}
