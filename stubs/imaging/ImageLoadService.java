package imaging;

import coil.ImageLoader;
import coil.request.ImageRequest;

/** Stands for coil's ImageLoader under the code's name: hands requests on to the app's loader. */
public final class ImageLoadService {
    private final ImageLoader loader;

    public ImageLoadService(ImageLoader loader) {
        this.loader = loader;
    }

    public void enqueue(ImageRequest request) {
        loader.enqueue(request);
    }
}
