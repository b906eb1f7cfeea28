/*
 * Holds an old and a new list and answers whether two positions hold the same skin, by id, and
 * whether they are fully equal. SkinAdapter.updateSkins uses the list-wrapping constructor and
 * isSameItem; the capacity constructor starts two empty lists that addOldItem and addNewItem fill
 * before build passes them on.
 */
package app.skins.ui;

import model.SkinModel;

import com.google.android.gms.internal.ads.lF;
import com.google.android.gms.internal.ads.mF;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SkinListDiff {
    public final List oldItems;
    public final List newItems;

    public SkinListDiff(int oldCapacity, int newCapacity) {
        this.oldItems = new ArrayList<>(oldCapacity);
        this.newItems = new ArrayList<>(newCapacity);
    }
    
    /**
     * Keeps references to the given lists without copying, so later changes to them are seen by
     * the comparisons.
     */
    public SkinListDiff(List oldList, List newList) {
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        Intrinsics.checkNotNullParameter(newList, "newList");
        this.oldItems = oldList;
        this.newItems = newList;
    }
    
    public final boolean isSameItem(int oldPosition, int newPosition) {
        return ((SkinModel) oldItems.get(oldPosition)).id == ((SkinModel) newItems.get(newPosition)).id;
    }
    
    /** Items that are the same item and equal: nothing of theirs changed. */
    public final boolean areContentsTheSame(int oldPosition, int newPosition) {
        return oldItems.get(oldPosition).equals(newItems.get(newPosition));
    }

    public final void addNewItem(lF item) {
        newItems.add(item);
    }
    
    public final void addOldItem(lF item) {
        oldItems.add(item);
    }
    
    public final mF build() {
        return new mF(oldItems, newItems);
    }
}
