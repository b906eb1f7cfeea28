package ui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/** The application's injector: the singleton component implements it; it has nothing to inject. */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface ApplicationInjector {
}
