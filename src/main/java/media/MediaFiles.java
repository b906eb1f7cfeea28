package media;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.util.List;

/** Media store helpers. */
public final class MediaFiles {
    /** Has the media scanner add the files, so that gallery apps see them. */
    public static void register(Context context, List<String> paths) {
        // Runs asynchronously; null types let the scanner infer them from file extensions, and no
        // callback reports completion.
        MediaScannerConnection.scanFile(context, paths.toArray(new String[0]), null, null);
    }
}
