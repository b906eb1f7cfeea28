package text;

import kotlin.text.StringsKt;

/** File name helpers. */
public final class FileNames {
    /** "a/b.png" gives "png"; a name without a dot gives "". */
    public static String extension(String path) {
        // The folder part is cut first, so a dot in a folder name, as in "a.b/c", gives "".
        return StringsKt.substringAfterLast(StringsKt.substringAfterLast(path, '/', path), '.', "");
    }
}
