/*
 * Wraps one inflated skin row, keeping direct references to its thumbnail, name and favourite
 * views so binding needs no repeated lookups.
 */
package app.skins.ui;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import databinding.ItemSkinBinding;

import recycler.RecyclerViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class SkinViewHolder extends RecyclerViewHolder {
    public final ImageView imageView;
    public final ImageView favView;
    public final TextView textView;
    
    public SkinViewHolder(ItemSkinBinding binding) {
        // The binding's root becomes the holder's item view; each child is null-checked and throws
        // at construction if missing.
        super((RelativeLayout) binding.root);
        
        ImageView imgView = (ImageView) binding.thumbnail;
        Intrinsics.checkNotNullExpressionValue(imgView, "imageView");
        imageView = imgView;
        
        TextView textV = (TextView) binding.name;
        Intrinsics.checkNotNullExpressionValue(textV, "textView");
        textView = textV;
        
        ImageView favImg = (ImageView) binding.favorite;
        Intrinsics.checkNotNullExpressionValue(favImg, "fav");
        favView = favImg;
    }
}
