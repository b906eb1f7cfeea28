/*
 * Main screen that inflates its layout, checks that each required child view exists, and wires a
 * two-column grid, a search field, a header with two buttons, a bottom navigation bar and a grid
 * fragment to one SkinViewModel. The activity component is created lazily by getComponentManager.
 * initInjection runs the platform onCreate and keeps the saved-state holder, and onDestroy clears
 * that holder. The skin state is observed for as long as the activity's lifecycle lasts.
 */
package com.drateno.militaryskin;

import support.ValueHolder;

import app.FunctionObserver;

import ui.BackPressedCallback;
import ui.HeaderClickListener;
import ui.InjectionListener;
import ui.MainCallback;
import ui.SearchActionListener;
import ui.ViewModelProducer;

import app.skins.ui.SkinAdapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.search.SearchView;

import app.home.GridListFragment;
import app.home.SkinViewModel;

import base.CompatActivity;

import fragments.TransactionRecord;

import java.util.List;

import helpers.ViewLookup;
import helpers.ViewModelFactories;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import injection.ComponentHolder;

import components.ActivityComponents;

import callbacks.PairCallback;

import layout.HeaderBinding;

import text.SearchTextWatcher;

import kotlin.jvm.internal.Reflection;
import kotlin.collections.EmptyList;

public final class MainActivity extends CompatActivity implements ComponentHolder {

    public static final int $stable;
    /**
     * Volatile so that the unlocked null check in getComponentManager sees an instance fully
     * published by another thread.
     */
    public volatile ActivityComponents componentManager;
    /**
     * Set in onCreate once every view is found; the casts there read the navigation bar as first,
     * the grid as second, the search view as third and the header binding as fifth.
     */
    public ValueHolder binding;
    /**
     * Built in onCreate from skinList, so it starts out holding the empty list.
     */
    public SkinAdapter skinAdapter;
    /**
     * Stays null unless initInjection ran with an application that implements ComponentHolder;
     * onDestroy checks for that.
     */
    public SavedStateHandleHolder injectedBinding;
    
    /**
     * Guards the one-time creation of componentManager.
     */
    public final Object lock = new Object();
    
    public boolean injected = false;
    /**
     * getViewModel casts whatever this holder's getValue returns to SkinViewModel; the three
     * producers get this activity and differ only in their index argument.
     */
    public final ValueHolder viewModelDelegate =
      new ValueHolder(
        Reflection.getOrCreateKotlinClass(SkinViewModel.class),
        new ViewModelProducer(this, 1),
        new ViewModelProducer(this, 0),
        new ViewModelProducer(this, 2));

    /**
     * Starts as the shared empty list, and onCreate hands its current value to the adapter.
     */
    public List skinList = EmptyList.INSTANCE;

    public MainActivity() {
        // ComponentActivity dispatches context-available listeners at the start of its own
        // onCreate, so this fires inside the super.onCreate call made by initInjection.
        this.addOnContextAvailableListener(new InjectionListener(this, 0));
    }

    /**
     * Double-checked locking: the first check skips the lock once the manager exists, and the
     * second check stops two threads that both saw null from each creating one.
     */
    public final ActivityComponents getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponents((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models requested through this activity use the factory that this helper builds
        // around the superclass default.
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        return this.getComponentManager();
    }

    public final SkinViewModel getViewModel() {
        return (SkinViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public

    final void onCreate(Bundle savedInstanceState) {
        // Must come first, because it makes the super.onCreate call that every activity needs
        // before its own setup.
        this.initInjection(savedInstanceState);
        this.getOnBackPressedDispatcher().addCallback(new BackPressedCallback(this));
        // The adapter is created before the grid is found, so setAdapter below has it ready; its
        // two callbacks differ only in their index.
        this.skinAdapter =
            new SkinAdapter(
                this.skinList , new MainCallback(this, 0), new MainCallback(this, 1));
        // Inflated without a parent; the root is later cast to CoordinatorLayout and becomes the
        // content view.
        View view = this.getLayoutInflater().inflate(2131427356, null, false);
        // Look up every required child view; on failure report the first missing id.
        int missingId = 2131230930;
        BottomNavigationView bottomNavigationView =
             (BottomNavigationView) ViewLookup.findChildViewById(view, 2131230930);
        if (bottomNavigationView != null) {
            // Each step sets missingId before its lookup, so if this RelativeLayout is absent the
            // exception names 2131230934; the layout is only checked, never kept.
            missingId = 2131230934;
            if ((RelativeLayout) ViewLookup.findChildViewById(view, 2131230934) != null) {
                missingId = 2131231126;
                RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(view, 2131231126);
                if (recyclerView != null) {
                    missingId = 2131231127;
                    SearchView searchView = (SearchView) ViewLookup.findChildViewById(view, 2131231127);
                    if (searchView != null) {
                        missingId = 2131231150;
                        FrameLayout container = (FrameLayout) ViewLookup.findChildViewById(view, 2131231150);
                        if (container != null) {
                            // This is the one lookup whose id is assigned only after it fails, at
                            // the end of this branch.
                            View headerView = ViewLookup.findChildViewById(view, 2131231221);
                            if (headerView != null) {
                                HeaderBinding headerBinding = HeaderBinding.bind(headerView);
                                CoordinatorLayout root = (CoordinatorLayout) view;
                                this.binding =
                                    new ValueHolder(root, bottomNavigationView, recyclerView, searchView, container, headerBinding, 3);
                                this.setContentView(root);
                                FragmentManager fragmentManager =
                                    this.getSupportFragmentManager();
                                // The fragment gets its view model from getViewModel, the same
                                // source the observer below uses.
                                GridListFragment fragment = new GridListFragment(true, this.getViewModel());
                                TransactionRecord transaction = new TransactionRecord(fragmentManager);
                                // The fragment goes into the container FrameLayout, whose id
                                // matches the one looked up above.
                                transaction.addOperation(2131231150, fragment, null, 2);
                                transaction.commitInternal(true);

                                HeaderBinding header = (HeaderBinding) this.binding.fifth;
                                ((MaterialButton) header.headerBackButton).setOnClickListener(new HeaderClickListener(this, 0));
                                ((MaterialButton) header.headerActionButton).setOnClickListener(new HeaderClickListener(this, 1));

                                // A span count of 2 with the default vertical orientation gives
                                // two columns.
                                GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
                                RecyclerView skinList = (RecyclerView) this.binding.second;
                                skinList.setLayoutManager(layoutManager);
                                skinList.setAdapter(this.skinAdapter);

                                BottomNavigationView navigationView =
                                     (BottomNavigationView) this.binding.first;
                                // The selection callback gets both the navigation view and this
                                // activity.
                                navigationView.setOnItemSelectedListener(
                                    new PairCallback(navigationView, 2, this));

                                ((SearchView) this.binding.third)
                                    .getEditText().setOnEditorActionListener(new SearchActionListener(this));
            
                                ((SearchView) this.binding.third)
                                    .getEditText().addTextChangedListener(new SearchTextWatcher(this, 1));

                                // Observe the skin state for as long as this activity's lifecycle is alive.
                                SkinViewModel viewModel = this.getViewModel();
                                // Skin-state updates reach the third MainCallback through this
                                // observer wrapper.
                                MainCallback skinsCallback = new MainCallback(this, 2);
                                FunctionObserver observer = new FunctionObserver(0, skinsCallback);
                                LiveData skinState = viewModel.skinsState;
                                // A destroyed lifecycle would never deliver updates, so the
                                // observer is not added at all.
                                // An observer already in the map is reused rather than added a
                                // second time.
                                // The new entry goes at the tail, so observers keep the
                                // order in which they were added.
                                // The same observer may not be tied to a second lifecycle
                                // owner.
                                // Only a newly added observer is registered with the
                                // lifecycle.
                                skinState.observe(this, observer);
                                // Normal exit; the throw below is reached only when a lookup has
                                // failed.
                                return;
                            }
                            missingId = 2131231221;
                        }
                    }
                }
            }
        }
        // getResourceName turns the remembered id into its resource name, and throws instead if no
        // such resource exists.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        // The holder is cleared after the platform teardown; null means initInjection never stored
        // one.
        super.onDestroy();
        SavedStateHandleHolder injectedBinding = this.injectedBinding;
        if (injectedBinding != null) {
            injectedBinding.clear();
        }
    }

    public final void initInjection(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a ComponentHolder application, no holder is fetched and injectedBinding stays
        // null.
        if (this.getApplication() instanceof ComponentHolder) {
            SavedStateHandleHolder holder = this.getComponentManager().getSavedStateHolder();
                
            this.injectedBinding = holder;
                
            // Only a holder reported invalid gets the default view-model creation extras.
            if (holder.isInvalid()) {
                    
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        // Goes through getComponentManager, so the first call of any kind creates the manager.
        return this.getComponentManager().generatedComponent();
    }
    
    static {
        $stable = 0;
    }
}
