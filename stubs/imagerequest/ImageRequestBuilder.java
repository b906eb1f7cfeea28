package imagerequest;

import android.content.Context;

import coil.request.ImageRequest;
import coil.target.Target;

/**
 * Stands for coil's ImageRequest.Builder, written out (fields set one by one): build() hands
 * the data and the target on to the real builder. The resolved* fields are the builder's caches
 * that setting a target clears; they are only ever set to null.
 */
public final class ImageRequestBuilder {
    private final Context context;
    public Object data;
    public Target target;
    public Object resolvedLifecycle;
    public Object resolvedSizeResolver;
    public Object resolvedScale;

    public ImageRequestBuilder(Context context) {
        this.context = context;
    }

    public ImageRequest build() {
        return new ImageRequest.Builder(context).data(data).target(target).build();
    }
}
