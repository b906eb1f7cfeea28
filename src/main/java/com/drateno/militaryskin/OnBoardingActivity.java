/*
 * Onboarding screen that, after injection setup and the splash screen, inflates a layout with five
 * required buttons, fails naming the first one missing, and gives each button a click listener. It
 * gets or creates the shared ConsentManager, marks a consent update as requested, and submits an
 * update task to the loader's executor. Both the success and the failure path of that task lead to
 * one completion callback. Mobile ads start at once if consent already allows ad requests.
 * Component and saved-state handling follow the same lazy pattern as MainActivity.
 */
package com.drateno.militaryskin;

import support.ValueHolder;

import callbacks.ContextTask;
import callbacks.PairCallback;

import ui.InjectionListener;
import ui.OnBoardingClickListener;

import tasks.ConsentUpdateTask;

import consent.ConsentManager;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.ads.MobileAds;

import base.CompatActivity;

import java.util.concurrent.Executor;

import helpers.ViewLookup;
import helpers.ViewModelFactories;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import consentinfo.ConsentLoader;
import consentinfo.ConsentStatusStore;

import dagger.hilt.internal.GeneratedComponentManager;
import injection.ComponentHolder;

import components.ActivityComponents;

import common.CompanionObject;
import common.ForwardingListener;

import requests.RequestParameters;

import androidx.core.splashscreen.SplashScreen;

public final class OnBoardingActivity extends CompatActivity implements ComponentHolder {


    public static final int $stable;
    /**
     * Volatile for the double-checked creation in getComponentManager.
     */
    public volatile ActivityComponents componentManager;
    
    /**
     * Null unless initInjection found a ComponentHolder application; onDestroy skips clearing when
     * it is null.
     */
    public SavedStateHandleHolder injectedBinding;
    /**
     * Holds the root and then the five buttons in lookup order; the listener wiring reads them as
     * first to fifth.
     */
    public ValueHolder binding;
    
    public final Object lock = new Object();
    public boolean injected = false;

    public OnBoardingActivity() {
        // Fires once the context becomes available, during the super.onCreate call inside
        // initInjection.
        this.addOnContextAvailableListener(new InjectionListener(this, 1));
    }

    /**
     * The second null check under the lock stops two racing threads from each creating a manager.
     */
    public final ActivityComponents getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager ==  null) {
                    this.componentManager = new ActivityComponents((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        return this.getComponentManager();
    }

    public final void initInjection(Bundle savedInstanceState) {
        // The platform onCreate runs before any component lookup, and so before the splash screen
        // is installed.
        super.onCreate(savedInstanceState);
        if (this.getApplication() instanceof ComponentHolder) {
            SavedStateHandleHolder holder = this.getComponentManager().getSavedStateHolder();
            this.injectedBinding = holder;
            // Default view-model creation extras are set only on a holder reported invalid.
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }


    @Override
    public final Object generatedComponent() {
        // The first call of any kind creates the component manager.
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs the platform onCreate, so it must come before the splash screen and the layout.
        initInjection(savedInstanceState);
        // From API 31 a different splash task is used; older versions use the plain one.
        // Installed before the layout is inflated and set.
        SplashScreen.installSplashScreen(this);
        View view = this.getLayoutInflater().inflate(2131427358, null, false);
        // Look up every required button; on failure report the first missing id.
        int missingId = 2131231016;
        // Example: if this first button is missing, missingId is still 2131231016 when the
        // exception is built and names it.
        Button firstButton = (Button) ViewLookup.findChildViewById(view, 2131231016);
        if (firstButton != null) {
            missingId = 2131231099;
            Button secondButton = (Button) ViewLookup.findChildViewById(view, 2131231099);
            if (secondButton != null) {
                missingId = 2131231103;
                Button thirdButton = (Button) ViewLookup.findChildViewById(view, 2131231103);
                if (thirdButton != null) {
                    missingId = 2131231142;
                    Button fourthButton = (Button) ViewLookup.findChildViewById(view, 2131231142);
                    if (fourthButton != null) {
                        missingId = 2131231173;
                        Button fifthButton = (Button) ViewLookup.findChildViewById(view, 2131231173);
                        if (fifthButton != null) {
                            // All five buttons exist here, so the root can safely become the
                            // content view.
                            RelativeLayout root = (RelativeLayout) view;
                            this.binding =
                                new ValueHolder(root, firstButton, secondButton, thirdButton, fourthButton, fifthButton, 5);
                            this.setContentView(root);

                            // Lazily create the shared consent manager.
                            CompanionObject managerLock = ConsentManager.LOCK;
                            // Read without the lock first so that later launches skip locking;
                            // inside the lock the instance is read again before one is created.
                            ConsentManager consentManager = ConsentManager.instance;
                            if (consentManager == null) {
                                synchronized (managerLock) {
                                    consentManager = ConsentManager.instance;
                                    if (consentManager == null) {
                                        consentManager = new ConsentManager(this);
                                        ConsentManager.instance = consentManager;
                                    }
                                }
                            }
                            // Completion callback for consent gathering, bound to the manager and
                            // this activity.
                            PairCallback onConsentGathered = new PairCallback(consentManager, 4, this);
                            RequestParameters parameters = new RequestParameters();
                            ConsentStatusStore consentInformation = consentManager.consentInformation;
                            // The success path reaches onConsentGathered through this pair, and
                            // the failure path through the forwarding listener.
                            PairCallback onUpdateSuccess = new PairCallback(this, 3, onConsentGathered);
                            ForwardingListener onUpdateFailure = new ForwardingListener(onConsentGathered, 3);
                            // The flag is written while holding the store's lock, before the
                            // update task is submitted.
                            synchronized (consentInformation.lock) {
                                consentInformation.updateRequested = true;
                            }
                            ConsentLoader loader = consentInformation.loader;
                            ConsentUpdateTask updateTask =
                                new ConsentUpdateTask(loader, this, parameters, onUpdateSuccess, onUpdateFailure, 4, false);
                            ((Executor) loader.executor).execute(updateTask);

                            // Checked right after submission against the status the store holds
                            // when execute returns, so ads can start without waiting for the
                            // update callbacks.
                            if (consentManager.consentInformation.canRequestAds()) {
                                MobileAds.initialize(this);
                            }
                            ((Button) this.binding.fifth)
                                .setOnClickListener(new OnBoardingClickListener(this, 0));
                            ((Button) this.binding.third)
                                .setOnClickListener(new OnBoardingClickListener(this, 1));
                            ((Button) this.binding.fourth)
                                .setOnClickListener(new OnBoardingClickListener(this, 2));
                            ((Button) this.binding.first)
                                .setOnClickListener(new OnBoardingClickListener(this, 3));
                            ((Button) this.binding.second)
                                .setOnClickListener(new OnBoardingClickListener(this, 4));
                            // Normal exit; the throw below is reached only when a button lookup
                            // fails.
                            return;
                        }
                    }
                }
            }
        }
        // Reports the id left in missingId by the last step reached.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when no holder was stored, in which case nothing is cleared.
        SavedStateHandleHolder injectedBinding = this.injectedBinding;
        if (injectedBinding != null) {
            injectedBinding.clear();
        }
    }
    
    static {
        $stable = 0;
    }
}
