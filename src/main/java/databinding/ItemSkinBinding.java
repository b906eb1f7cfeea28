package databinding;

import android.view.View;

/**
 * The grid item's binding: its root, the favourite icon, the thumbnail and the name. The last
 * argument, a kind (5), picks nothing here.
 */
public final class ItemSkinBinding {
    public final View root;
    public final Object favorite;
    public final Object thumbnail;
    public final Object name;

    /**
     * Views arrive untyped; users cast them to the expected widgets.
     */
    public ItemSkinBinding(View root, Object fav, Object image, Object name, int kind) {
        this.root = root;
        this.favorite = fav;
        this.thumbnail = image;
        this.name = name;
    }
}
