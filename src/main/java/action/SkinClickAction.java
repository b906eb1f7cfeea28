/*
 * Turns a tap on a grid skin into a one-argument Kotlin function call that opens that skin's
 * detail screen through the fragment's view model, using the stored activity.
 */
package action;

import android.app.Activity;

import app.home.GridListFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import listeners.SkinActionListener;

import model.SkinModel;

/** A tap on a skin in the grid opens it (kind 1). */
public final class SkinClickAction extends Lambda implements SkinActionListener {
    public final GridListFragment fragment;
    public final int kind;
    public final Activity activity;

    public SkinClickAction(GridListFragment fragment, int kind, Activity activity) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object skin) {
        // Any argument that is not a SkinModel throws ClassCastException here.
        fragment.viewModel.gotoSkinDetailScreen(activity, (SkinModel) skin);
        return Unit.INSTANCE;
    }
}
