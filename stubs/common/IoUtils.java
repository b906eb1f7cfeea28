package common;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * Stands for two helpers under one name: SafeParcelWriter (the object header and field
 * writers of a safe parcel) and kotlin.io.CloseableKt.closeFinally.
 */
public final class IoUtils {
    /** Opens the object header (id 20293, as SafeParcelWriter writes it); returns where it starts. */
    public static int beginObjectHeader(Parcel parcel, int headerId) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void writeString(Parcel parcel, int fieldId, String value) {
        SafeParcelWriter.writeString(parcel, fieldId, value, false);
    }

    /** A field header for a fixed-size field: the size in the high half, the id in the low half. */
    public static void writeHeader(Parcel parcel, int fieldId, int size) {
        // Short form only; sizes from 65535 need SafeParcelWriter's long form.
        parcel.writeInt((size << 16) | fieldId);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
