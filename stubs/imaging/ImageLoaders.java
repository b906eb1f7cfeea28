package imaging;

import android.content.Context;

import coil.Coil;

/** Stands for coil.Coil: the app's singleton image loader. */
public final class ImageLoaders {
    public static ImageLoadService get(Context context) {
        return new ImageLoadService(Coil.imageLoader(context));
    }
}
