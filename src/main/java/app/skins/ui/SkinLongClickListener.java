/*
 * Runs the long-click callback with the captured model and uses its result as the long-click
 * outcome.
 */
package app.skins.ui;

import listeners.SkinActionListener;

import android.view.View;

import model.SkinModel;

import kotlin.jvm.internal.Intrinsics;

public final class SkinLongClickListener implements View.OnLongClickListener {
    public final SkinActionListener listener;
    public final SkinModel skinModel;
    
    public SkinLongClickListener(SkinActionListener listener, SkinModel skinModel) {
        this.listener = listener;
        this.skinModel = skinModel;
    }
    
    @Override
    public final boolean onLongClick(View view) {
        SkinActionListener actionListener = this.listener;
        Intrinsics.checkNotNullParameter(actionListener, "$longClickListener");
        SkinModel model = this.skinModel;
        Intrinsics.checkNotNullParameter(model, "$skinModel");
        // The result is cast and unboxed, so the callback must return a non-null Boolean; true
        // tells Android the long press was consumed.
        Object result = actionListener.invoke(model);
        return ((Boolean) result);
    }
}
