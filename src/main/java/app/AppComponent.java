package app;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.components.SingletonComponent;

/**
 * The singleton component as the fragments see it: it has nothing to inject, and it answers
 * whether the fragment context fix is disabled.
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface AppComponent extends FragmentGetContextFix.FragmentGetContextFixEntryPoint {
}
