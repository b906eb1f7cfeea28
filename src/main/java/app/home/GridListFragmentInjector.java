package app.home;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/** GridListFragment's injector: the fragment component implements it; it has nothing to inject. */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface GridListFragmentInjector {
}
