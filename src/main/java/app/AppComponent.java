package app;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/** The singleton component as the fragments see it; it has nothing to inject. */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface AppComponent {
}
