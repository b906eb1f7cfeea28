/*
 * Listener bound to a GridListFragment and switched on caseId. Mode 0 handles a skin tap by
 * toggling that skin's id through the fragment's view model and returns true. Modes 1 and 2 behave
 * identically, storing a received skin list in the fragment's items and pushing it to its adapter.
 */
package app.home;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import listeners.SkinActionListener;

import app.skins.ui.SkinAdapter;

import java.util.List;

import model.SkinModel;

public final class SkinSelectionHandler extends Lambda implements SkinActionListener {

    public final int caseId;
    public final GridListFragment fragment;

    /**
     * Arity 1 for the Lambda base; i picks the mode.
     */
    public SkinSelectionHandler(GridListFragment gridListFragment, int i) {
        super(1);
        this.caseId = i;
        this.fragment = gridListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                SkinModel skinData = (SkinModel) obj;
                Intrinsics.checkNotNullParameter(skinData, "skin");
                // The toggle works by id, so any skin object with a matching id has the same
                // effect.
                this.fragment.viewModel.toggleSkinSelection(skinData.id);
                return Boolean.TRUE;
            case 1:
                List<SkinModel> response = (List) obj;
                // A null list throws before the fragment is touched.
                Intrinsics.checkNotNull(response);
                GridListFragment gridListFragment = this.fragment;
                // items is updated before the adapter check, so it changes even when the adapter
                // is missing.
                gridListFragment.items = response;
                SkinAdapter adapter = gridListFragment.adapter;
                if (adapter != null) {
                    adapter.updateSkins(response);
                    return Unit.INSTANCE;
                }
                // Throws when the adapter is not yet set, so it must be assigned before any list
                // is delivered; the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("skinAdapter");
                throw null;
            default:
                List<SkinModel> response2 = (List) obj;
                Intrinsics.checkNotNull(response2);
                GridListFragment gridListFragment2 = this.fragment;
                gridListFragment2.items = response2;
                SkinAdapter adapter2 = gridListFragment2.adapter;
                if (adapter2 != null) {
                    adapter2.updateSkins(response2);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("skinAdapter");
                throw null;
        }
    }
}
