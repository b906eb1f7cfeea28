package ui;

import com.drateno.militaryskin.MainActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import listeners.SkinActionListener;

import model.SkinModel;

/**
 * MainActivity's three callbacks, chosen by kind: 0 opens the tapped skin, 1 toggles its favourite
 * (a long press, so it answers TRUE: handled), 2 shows the search results in the main list.
 */
public final class MainCallback extends Lambda implements SkinActionListener {
    public final MainActivity activity;
    public final int kind;

    public MainCallback(MainActivity activity, int kind) {
        // Arity 1: a SkinModel for kinds 0 and 1, a List for kind 2 and any other kind.
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                activity.getViewModel().gotoSkinDetailScreen(activity, (SkinModel) value);
                return Unit.INSTANCE;
            case 1:
                activity.getViewModel().toggleSkinSelection(((SkinModel) value).id);
                return Boolean.TRUE;
            default:
                List skins = (List) value;
                // Stored on the activity as well as given to the adapter, so both refer to the
                // same list.
                activity.skinList = skins;
                activity.skinAdapter.updateSkins(skins);
                return Unit.INSTANCE;
        }
    }
}
