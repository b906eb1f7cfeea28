/*
 * Handles three actions on the skin preview screen, chosen by mode: toggling a favorite, saving
 * the skin, and sharing it. The toggle reads the favorite id list from the view model's state
 * flow, builds an edited copy, and hands that copy to a coroutine in the view model scope. Saving
 * and sharing first check the storage permission when PermissionConfig asks for it, and request it
 * through the activity's launcher if it is missing. Otherwise they start SaveSkinSuspend with the
 * skin's file name and a ShareOrSaveCallback whose mode decides how the result is reported.
 */
package app.quavilix;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelKt;

import app.config.PermissionConfig;
import app.download.DownloadViewModel;
import app.download.SaveSkinSuspend;

import model.SkinModel;
import com.drateno.militaryskin.presentation.quaviLixScreen.PreViewActivity;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class QuaviLixClickListener implements android.view.View.OnClickListener {
    // 0 toggles the favorite, 1 saves the skin, anything else shares it
    public final int mode;
    /**
     * Activity that supplies the view models, the permission launcher and the Context used for the
     * permission check.
     */
    public final PreViewActivity activity;
    public final SkinModel skin;

    public QuaviLixClickListener(PreViewActivity preViewActivity, SkinModel skin, int i) {
        this.mode = i;
        this.activity = preViewActivity;
        this.skin = skin;
    }

    @Override
    public final void onClick(android.view.View view) {
        SkinModel skin = this.skin;
        PreViewActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                int defaultFlag = PreViewActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(skin, "$skin");
                // This view model's state holds the list of favorite skin ids that this branch
                // edits.
                QuaviLixViewModel viewModel = (QuaviLixViewModel) activity.skinViewModel.getValue();
                MutableStateFlow mutableState = viewModel.state;
                List favorites = (List) mutableState.getValue();
                int skinId = skin.id;
                // skinId is boxed to an Integer here, which matches the list's Integer elements.
                boolean contains = favorites.contains(skinId);
                // The current list is copied rather than changed in place, so the state value is
                // never mutated directly.
                List mutableList = CollectionsKt.toMutableList((Collection) mutableState.getValue());
                if (contains) {
                    // The boxed value makes this remove-by-value rather than remove-by-index: with
                    // [12, 3] and id 3, remove(3) as an int would look for index 3 and throw,
                    // while the boxed call leaves [12].
                    mutableList.remove(Integer.valueOf(skinId));
                } else {
                    mutableList.add(Integer.valueOf(skinId));
                }
                // The state flow is not updated here; ToggleFavoriteAction receives the edited
                // copy and runs in the view model scope, so it is not tied to this view.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToggleFavoriteAction(mutableList, viewModel, null));
                return;
            }
            case 1: {
                int defaultFlag = PreViewActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(skin, "$skin");
                // The permission is checked only when the config flag is set. If it is missing,
                // this click just launches the request and saves nothing.
                if (PermissionConfig.needsStoragePermission && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    activity.launcher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else {
                    DownloadViewModel downloadViewModel = (DownloadViewModel) activity.downloadViewModel.getValue();
                    // Mode 0 makes the callback report the saved location in a dialog.
                    ShareOrSaveCallback shareOrSaveCallback = new ShareOrSaveCallback(activity, 0);
                    String assetFileName = skin.fileName;
                    Intrinsics.checkNotNullParameter(assetFileName, "assetFileName");
                    BuildersKt.launch(ViewModelKt.getViewModelScope(downloadViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveSkinSuspend(downloadViewModel, assetFileName, shareOrSaveCallback, null));
                }
                return;
            }
            default: {
                int defaultFlag = PreViewActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(skin, "$skin");
                if (PermissionConfig.needsStoragePermission && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    activity.launcher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else {
                    DownloadViewModel downloadViewModel = (DownloadViewModel) activity.downloadViewModel.getValue();
                    // Mode 1 makes the callback open a share chooser for the saved file instead of
                    // showing a dialog.
                    ShareOrSaveCallback shareOrSaveCallback = new ShareOrSaveCallback(activity, 1);
                    String assetFileName = skin.fileName;
                    Intrinsics.checkNotNullParameter(assetFileName, "assetFileName");
                    BuildersKt.launch(ViewModelKt.getViewModelScope(downloadViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveSkinSuspend(downloadViewModel, assetFileName, shareOrSaveCallback, null));
                }
                return;
            }
        }
    }
}
