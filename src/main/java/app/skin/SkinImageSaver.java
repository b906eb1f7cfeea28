/*
 * Runs as a coroutine body that copies a bundled image asset from the skins/ folder into shared
 * storage and returns where it landed. If the media store accepts a new image row, the bytes
 * stream into that row; otherwise they go to the app's external Pictures directory. Progress is
 * reported as a running byte total, and a known path is registered through MediaFiles. For the
 * media-store case, the row's _data column is then queried, and a real file path is returned when
 * one is found. create and invoke follow the suspend-lambda contract: each call builds a fresh
 * instance with the same holder and names.
 */
package app.skin;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import common.IoUtils;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import functions.OneArgFunction;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import media.MediaFiles;

import progress.ProgressCallbacks;

import kotlinx.coroutines.CoroutineScope;

import text.FileNames;

public final class SkinImageSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives the running number of bytes copied, as a Double, after each chunk. The constructor
     * always sets it to ProgressCallbacks.DEFAULT.
     */
    public final OneArgFunction progress;
    public final ContextHolder holder;
    public final String skinName;
    /**
     * Display name for the saved image; the part FileNames.extension takes from it also forms the
     * MIME type.
     */
    public final String fileName;

    public SkinImageSaver(ContextHolder contextholder, String s, String s1, Continuation continuation) {
        // The arity 2 passed to SuspendLambda matches the two-argument invoke.
        super(2, continuation);
        progress = ProgressCallbacks.DEFAULT;
        holder = contextholder;
        skinName = s;
        fileName = s1;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // Builds a fresh copy bound to this continuation and runs it with Unit as the resumed
        // value.
        return ((SkinImageSaver) create((CoroutineScope) obj, (Continuation) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SkinImageSaver(holder, skinName, fileName, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // A failed result handed in by the coroutine machinery is rethrown before any copying
            // starts.
            ResultKt.throwOnFailure(result);
            AssetManager am = holder.appContext.getAssets();
            String s = "skins/" + skinName;
            String name = fileName;
            String extension = FileNames.extension(name);
            ContentValues cv = new ContentValues();
            cv.put("_display_name", name);
            cv.put("mime_type", "image/".concat(extension));
            Context context = holder.appContext;
            ContentResolver resolver = context.getContentResolver();
            // insert returns null when no row can be created, and that null selects the
            // file-system branch below.
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cv);
            byte ui[] = new byte[8192];
            OneArgFunction listener = progress;
            String dataPath = null;
            // Running byte total: after chunks of 8192 and 500 bytes the listener sees 8192.0 and
            // then 8692.0.
            double d2 = 0.0D;
            String savedPath;
            if (uri != null) {
                OutputStream output = resolver.openOutputStream(uri, "w");
                // If the stream can't be opened, nothing is copied and this empty string goes on
                // to the lookup and the return value.
                savedPath = "";
                if (output != null) {
                    try
                    {
                        InputStream input = am.open(s);
                        try
                        {
                            do
                            {
                                int k = input.read(ui);
                                if (k == -1)
                                {
                                    break;
                                }
                                output.write(ui, 0, k);
                                d2 += k;
                                listener.apply(Double.valueOf(d2));
                            } while (true);
                        }
                        catch (Throwable throwable)
                        {
                            // The input goes to closeFinally along with the failure, which is then
                            // rethrown, so the stream is closed on the error path too.
                            IoUtils.closeFinally(input, throwable);
                            throw throwable;
                        }
                        IoUtils.closeFinally(input, null);
                        String path = uri.getPath();
                        if (path != null)
                        {
                            MediaFiles.register(context, CollectionsKt.listOf(new String[] {
                                path
                            }));
                            savedPath = path;
                        }
                    }
                    catch (Throwable throwable)
                    {
                        IoUtils.closeFinally(output, throwable);
                        throw throwable;
                    }
                    IoUtils.closeFinally(output, null);
                }
            } else
            {
                // Fallback location: the app-specific Pictures directory on external storage,
                // under the same display name.
                File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
                FileOutputStream output = new FileOutputStream(file);
                try
                {
                    InputStream input = am.open(s);
                    try
                    {
                        do
                        {
                            int l = input.read(ui);
                            if (l == -1)
                            {
                                break;
                            }
                            output.write(ui, 0, l);
                            d2 += l;
                            listener.apply(Double.valueOf(d2));
                        } while (true);
                    }
                    catch (Throwable throwable)
                    {
                        IoUtils.closeFinally(input, throwable);
                        throw throwable;
                    }
                    IoUtils.closeFinally(input, null);
                }
                finally
                {
                    // Closes the file stream even when opening or reading the asset throws.
                    output.close();
                }
                String[] paths = new String[1];
                savedPath = file.getPath();
                paths[0] = savedPath;
                Intrinsics.checkNotNull(savedPath);
                MediaFiles.register(context, CollectionsKt.listOf(paths));
            }
            Intrinsics.checkNotNullParameter(context, "context");
            String[] projection = {
                "_data"
            };
            // Only a path that the media store gave is looked up there: a file path has no media row.
            Cursor cursor = uri == null ? null : context.getContentResolver().query(Uri.parse("content://media".concat(savedPath)), projection, null, null, null);
            if (cursor != null)
            {
                try
                {
                    // Throws if the provider has no _data column; the catch below still closes the
                    // cursor.
                    int i = cursor.getColumnIndexOrThrow("_data");
                    // Only a first row is read: on an empty cursor getString would
                    // throw.
                    if (cursor.moveToFirst())
                        dataPath = cursor.getString(i);
                }
                catch (Throwable throwable)
                {
                    IoUtils.closeFinally(cursor, throwable);
                    throw throwable;
                }
                IoUtils.closeFinally(cursor, null);
            }
            // The _data path is preferred. Otherwise the method returns the content-URI path, the
            // file path, or the empty string.
            if (dataPath != null)
            {
                return dataPath;
            }
            return savedPath;
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves invokeSuspend unchanged, because sneakyThrow
            // lets it escape without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable itself is thrown and
        // never wrapped. The declared return value is never produced.
        throw (T) thrown;
    }
}
