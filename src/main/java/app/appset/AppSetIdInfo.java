/*
 * Holds an app set ID string and its integer scope as an immutable pair, and writes them to a
 * Parcel in the safe-parcel layout. The ID goes in as field 1 and the scope as field 2, all
 * between an object header that is opened first and then closed.
 */
package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

import common.IoUtils;

import creators.ParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class AppSetIdInfo extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<AppSetIdInfo> CREATOR = new ParcelCreator(13);
    public final int scope;
    public final String appSetId;

    public AppSetIdInfo(String appSetId1, int scope1)
    {
        appSetId = appSetId1;
        scope = scope1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int i0 = IoUtils.beginObjectHeader(parcel, 20293);
        IoUtils.writeString(parcel, 1, appSetId);
        // The scope is written by hand: a header for field 2 comes first, then the raw int, so the
        // two calls must stay together and in this order.
        IoUtils.writeHeader(parcel, 2, 4);
        parcel.writeInt(scope);
        IoUtils.finishObjectHeader(parcel, i0);
    }
}
