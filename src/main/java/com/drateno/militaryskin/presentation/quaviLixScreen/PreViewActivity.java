/*
 * Shows a 3D preview of one skin, passed in as a SkinModel under the intent extra "skinModel".
 * onCreate reads the skin's PNG asset and turns it into base64. It embeds that data in an HTML
 * page, which a WebView renders with script files loaded from the app's assets. It also sets the
 * header title and wires click listeners and a coroutine job that all receive the same model.
 * Hilt's component manager is built lazily under a lock. The saved-state holder is stored during
 * onCreate and cleared in onDestroy. The order inside onCreate matters: inject must run first
 * because it performs super.onCreate, and binding must be assigned before any of the later reads.
 */
package com.drateno.militaryskin.presentation.quaviLixScreen;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.IntentCompat;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import app.quavilix.QuaviLixClickListener;

import com.drateno.militaryskin.R;
import app.quavilix.QuaviLixJob;
import app.quavilix.QuaviLixViewModel;

import callbacks.ResultCallback;

import com.google.android.gms.internal.ads.gu;
import com.google.android.material.button.MaterialButton;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicReference;

import layout.HeaderBinding;

import listeners.ActivityClickListener;

import app.download.DownloadViewModel;

import model.SkinModel;

import helpers.ViewLookup;

import support.ActivityProducer;
import support.ContextAvailableCallback;
import support.ValueHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PreViewActivity extends AppCompatActivity implements GeneratedComponentManager {
    public static final int DEFAULT_FLAG;
    /**
     * Volatile so that the unlocked first check in getComponentManager never sees a
     * half-constructed manager published by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public SavedStateHandleHolder component;
    /**
     * Monitor used only to serialize creation of componentManager.
     */
    public final Object lock;
    public boolean injected;
    public final ValueHolder downloadViewModel;
    public final ValueHolder skinViewModel;
    public SkinModel skinModel;
    /**
     * Stays null until onCreate assigns it. Every later read checks for null and throws Kotlin's
     * uninitialized-property exception naming "binding".
     */
    public ValueHolder binding;
    /**
     * Final and assigned in the constructor, so it exists before the lifecycle can reach STARTED.
     */
    public final ActivityResultLauncher launcher;

    static {
        DEFAULT_FLAG = 0;
    }

    public PreViewActivity() {
        this.lock = new Object();
        this.injected = false;
        // The listener runs when the activity's context becomes available. That happens inside
        // super.onCreate, which inject calls, so it fires before any view is inflated.
        this.addOnContextAvailableListener(new ContextAvailableCallback(this, 2));
        this.downloadViewModel = new ValueHolder(Reflection.getOrCreateKotlinClass(DownloadViewModel.class), new ActivityProducer(this, 8), new ActivityProducer(this, 7), new ActivityProducer(this, 9));
        this.skinViewModel = new ValueHolder(Reflection.getOrCreateKotlinClass(QuaviLixViewModel.class), new ActivityProducer(this, 11), new ActivityProducer(this, 10), new ActivityProducer(this, 12));
        // This contract takes a permission name when launched and reports a Boolean saying whether
        // the permission was granted.
        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        ResultCallback callback = new ResultCallback(this, 5);
        // Registers the result launcher with the activity's result registry
        // Each registration takes a fresh key from the shared counter, so two launchers on the
        // same activity never collide in the registry's map.
        // Registration must happen before the lifecycle reaches STARTED. That is why it is done in
        // the constructor. Moving it into onCreate or later would work only while the state is
        // still below STARTED. Moving it into onStart or onResume would always throw.
        // An existing container for this key is reused, so observers already attached to it stay
        // attached. A new container is created only when none is stored.
        this.launcher = this.registerForActivityResult(contract, callback);
    }

    /**
     * Delegates to the manager, creating it first if needed.
     */
    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking. The outer check skips the lock once the manager exists. The inner
     * check stops two racing threads from each creating one: the second thread to enter finds it
     * set and reuses it.
     */
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            Object monitor = this.lock;
            synchronized (monitor) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * This method performs super.onCreate, so onCreate must not call the superclass again. The
     * holder is fetched only when the application also implements GeneratedComponentManager;
     * otherwise component stays null. Extras are filled from the default creation extras only
     * while the holder reports itself invalid.
     */
    public final void inject(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = this.getComponentManager().getSavedStateHandleHolder();
            this.component = holder;
            if (holder.isInvalid()) {
                holder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Wraps the superclass's default factory, so view models obtained through this activity go
     * through the Hilt activity factory first.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.inject(savedInstanceState);
        // Inflated with no parent and attachToRoot false. The returned root is cast to
        // ConstraintLayout below, so the layout's top element must be one.
        View view = this.getLayoutInflater().inflate(2131427357, null, false);
        // Each required child is looked up in turn. If any lookup returns null, control falls to
        // that lookup's else branch, which throws a NullPointerException naming the missing
        // resource.
        ImageView imageView = (ImageView) ViewLookup.findChildViewById(view, 2131230917);
        if (imageView != null) {
            LinearLayout textRow = (LinearLayout) ViewLookup.findChildViewById(view, 2131230930);
            if (textRow != null) {
                Button btnPurchase = (Button) ViewLookup.findChildViewById(view, 2131231114);
                if (btnPurchase != null) {
                    Button play = (Button) ViewLookup.findChildViewById(view, 2131231141);
                    if (play != null) {
                        WebView skinWebView = (WebView) ViewLookup.findChildViewById(view, 2131231151);
                        if (skinWebView != null) {
                            View headerView = ViewLookup.findChildViewById(view, 2131231221);
                            if (headerView != null) {
                                HeaderBinding header = HeaderBinding.bind(headerView);
                                ConstraintLayout root = (ConstraintLayout)view;
                                // The binding's fields are read later by position: first as the
                                // ImageView, second and third as Buttons, fourth as the WebView
                                // and fifth as the header binding.
                                this.binding = new ValueHolder(root, imageView, btnPurchase, play, skinWebView, header, 4);
                                this.setContentView((View)root);
                                // On API 33 and up, the typed IntentCompat lookup is used; older
                                // versions use the untyped call with a cast. Either way skinModel
                                // is null when the extra is absent.
                                this.skinModel = Build.VERSION.SDK_INT >= 33 ? IntentCompat.getParcelableExtra(this.getIntent(), "skinModel", SkinModel.class) : (SkinModel)this.getIntent().getParcelableExtra("skinModel");
                                ValueHolder currentBinding = this.binding;
                                if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                HeaderBinding headerBinding = (HeaderBinding)currentBinding.fifth;
                                ((MaterialButton)headerBinding.headerBackButton).setVisibility(View.GONE);
                                SkinModel model = this.skinModel;
                                String title;
                                // Falls back to the skin_preview string when there is no model or
                                // its name is null.
                                if (model == null || (title = model.name) == null) {
                                    title = this.getString(R.string.skin_preview);
                                }
                                ((TextView)headerBinding.headerTitle).setText(title);
                                ActivityClickListener headerListener = new ActivityClickListener(this, 4);
                                ((MaterialButton)headerBinding.headerActionButton).setOnClickListener((View.OnClickListener)headerListener);
                                ValueHolder skinWebView2 = this.binding;
                                if (skinWebView2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                WebView webView = (WebView)skinWebView2.fourth;
                                // JavaScript is required because the page builds the render with
                                // scripts. DOM storage and file access are enabled for the page
                                // loaded from the asset base URL.
                                webView.getSettings().setJavaScriptEnabled(true);
                                webView.getSettings().setDomStorageEnabled(true);
                                webView.getSettings().setAllowFileAccess(true);
                                webView.getSettings().setLoadWithOverviewMode(true);
                                webView.getSettings().setUseWideViewPort(true);
                                webView.setScrollbarFadingEnabled(true);
                                SkinModel model2 = this.skinModel;
                                // Passes null for the file name when no model was received.
                                String assetPath = gu.n("skins/", model2 != null ? model2.fileName : null);
                                AssetManager assetManager = this.getAssets();
                                Bitmap bitmap;
                                try {
                                    // A missing asset throws IOException, which the catch turns
                                    // into a null bitmap. decodeStream also returns null for data
                                    // it cannot decode.
                                    InputStream inputStream = assetManager.open(assetPath);
                                    Intrinsics.checkNotNullExpressionValue(inputStream, "open(...)");
                                    bitmap = BitmapFactory.decodeStream(inputStream);
                                    inputStream.close();
                                }
                                catch (IOException exception) {
                                    exception.printStackTrace();
                                    bitmap = null;
                                }
                                // When the bitmap is null nothing is written, so the byte array
                                // below is empty.
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                if (bitmap != null) {
                                    // PNG is lossless, so the quality value of 100 has no effect
                                    // on the output.
                                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                                }
                                byte[] data = byteArrayOutputStream.toByteArray();
                                // With Base64.DEFAULT, Android inserts a newline after every 76
                                // output characters and at the end. For example, 100 bytes encode
                                // to 136 characters, split as 76, a newline, 60 and a trailing
                                // newline.
                                String encoded = Base64.encodeToString(data, Base64.DEFAULT);
                                Intrinsics.checkNotNull((Object)encoded);
                                // Newlines are removed because the text is placed inside a
                                // single-line JavaScript string literal, where a raw line break
                                // would end the script with a syntax error. In the 100-byte
                                // example the result is one 136-character run.
                                String base64 = encoded.replace("\n", "");
                                ValueHolder htmlBinding = this.binding;
                                if (htmlBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                String html = "<!DOCTYPE html>\n<html>\n<head>\n<title>Skin Render</title>\n\n<style>\n            body, html {\n                overflow-x: hidden;\n                overflow-y: hidden;\n            }\n\n            body {\n                margin: 0;\n            }\n\n            canvas {\n                width: 100%;\n                height: 100%;\n\n                /* Drop Shadow */\n                -webkit-filter: drop-shadow(5px 5px 5px #222);\n                filter: drop-shadow(5px 5px 5px #222);\n            }\n        </style>\n</head>\n<body>\n\n<script src=\"jquery.min.js\" ></script>\n<script src=\"three.min.js\"></script>\n<script src=\"skin.js\"></script>\n<script>\n            var skinRender = new SkinRender({\n                autoResize: true,\n                render: {\n                    taa: true\n                }\n            }, document.body);\n            skinRender.render({\n            data: \"data:image/png;base64," + base64 + "\"\n            });\n            if (location.hash) $(\"#nameInput\").val(location.hash.substring(1));\n            $(\"#nameInput,#capeInput\").on(\"change\", function () {\n                skinRender.clearScene();\n                var skin = $(\"#nameInput\").val();\n                var cape = $(\"#capeInput\").val();\n                var options = {};\n                if (skin.indexOf(\"http\") === 0) {\n                    options.url = skin;\n                } else {\n                    options.username = skin;\n                    location.hash = skin;\n                }\n                if (cape && cape.length > 0) {\n                    options.capeUrl = cape;\n                    options.optifine = cape.toLowerCase().indexOf(\"optifine\") > 0;\n                }\n                skinRender.render(options);\n            })\n\n            $(\".partToggle\").on(\"change\", function () {\n                skinRender.getModelByName($(this).attr(\"id\")).visible = $(this).is(\":checked\");\n            });\n\n            var animate = true;\n            $(\"#animate\").on(\"change\", function () {\n                animate = $(this).is(\":checked\");\n            });\n\n            var startTime = Date.now();\n            document.body.addEventListener(\"skinRender\", function (e) {\n                if (animate) {\n                    var t = (Date.now() - startTime) / 1000;\n                    e.detail.playerModel.children[2].rotation.x = Math.sin(t * 5) / 2;\n                    e.detail.playerModel.children[3].rotation.x = -Math.sin(t * 5) / 2;\n                    e.detail.playerModel.children[4].rotation.x = Math.sin(t * 5) / 2;\n                    e.detail.playerModel.children[5].rotation.x = -Math.sin(t * 5) / 2;\n                }\n            })\n        </script>\n</body>\n</html>\n";
                                ((WebView)htmlBinding.fourth).loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", null);
                                SkinModel skinModel = this.skinModel;
                                // Without a model, no job is launched and the image, purchase and
                                // play views get no click listeners.
                                if (skinModel != null) {
                                    // Gets or creates the lifecycle coroutine scope of this activity
                                    // The lifecycle scope is created at most once. Racing
                                    // threads each build a candidate, but only the one whose
                                    // compareAndSet succeeds is published and started. A
                                    // losing thread takes the winner's scope.
                                    // Only the thread that installed the scope launches
                                    // its lifecycle-registration job, so the
                                    // registration runs exactly once per scope.
                                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
                                    // Launched in the lifecycle scope, so the job is cancelled
                                    // when the activity is destroyed. The trailing null is the
                                    // job's initial continuation argument.
                                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QuaviLixJob(this, skinModel, null));
                                    ValueHolder imageBinding = this.binding;
                                    if (imageBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // The three listeners differ only by the index argument 0, 1
                                    // or 2, and all receive the same model.
                                    QuaviLixClickListener listener = new QuaviLixClickListener(this, skinModel, 0);
                                    ((ImageView)imageBinding.first).setOnClickListener((View.OnClickListener)listener);
                                    ValueHolder purchaseBinding = this.binding;
                                    if (purchaseBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // Index 1 is attached to the purchase button, read from the
                                    // binding's second field.
                                    QuaviLixClickListener listener2 = new QuaviLixClickListener(this, skinModel, 1);
                                    ((Button)purchaseBinding.second).setOnClickListener((View.OnClickListener)listener2);
                                    ValueHolder playBinding = this.binding;
                                    if (playBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // Index 2 is attached to the play button, read from the
                                    // binding's third field.
                                    QuaviLixClickListener listener3 = new QuaviLixClickListener(this, skinModel, 2);
                                    ((Button)playBinding.third).setOnClickListener((View.OnClickListener)listener3);
                                }
                            } else {
                                // The message carries the full resource name of the missing view,
                                // so it identifies which layout child failed the lookup.
                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131231221)));
                            }
                        } else {
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131231151)));
                        }
                    } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131231141)));
                    }
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131231114)));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131230930)));
            }
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131230917)));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // component is null when inject skipped the holder because the application was not a
        // GeneratedComponentManager. In that case there is nothing to clear.
        SavedStateHandleHolder component = this.component;
        if (component != null) {
            component.clear();
        }
    }
}
