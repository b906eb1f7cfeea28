/*
 * Forwards a view tap to a SkinActionListener together with the model captured when the row was
 * bound. Both type values do the same thing, invoking the listener with the model; type only
 * changes the parameter name a null-check failure reports.
 */
package app.skins.ui;

import listeners.SkinActionListener;

import android.view.View;

import model.SkinModel;

import kotlin.jvm.internal.Intrinsics;

public final class SkinClickListener implements View.OnClickListener {
    /**
     * 0 for the thumbnail tap, any other value for the favourite-icon tap that SkinAdapter sets
     * up.
     */
    public final int type;
    public final SkinActionListener listener;
    public final SkinModel skinModel;
    
    public SkinClickListener(SkinActionListener listener, SkinModel skinModel, int type) {
        this.type = type;
        this.listener = listener;
        this.skinModel = skinModel;
    }
    
    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                SkinActionListener actionListener = this.listener;
                Intrinsics.checkNotNullParameter(actionListener, "$clickListener");
                SkinModel model = this.skinModel;
                Intrinsics.checkNotNullParameter(model, "$skinModel");
                actionListener.invoke(model);
                return;
            default:
                actionListener = this.listener;
                Intrinsics.checkNotNullParameter(actionListener, "$longClickListener");
                model = this.skinModel;
                Intrinsics.checkNotNullParameter(model, "$skinModel");
                actionListener.invoke(model);
                return;
        }
    }
}
