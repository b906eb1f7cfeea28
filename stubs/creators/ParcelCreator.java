package creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.appset.AppSetIdInfo;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Stands for the safe-parcel creators in one class; the number picks the type. Only 13,
 * the app set id's (field 1 the id, field 2 the scope), is used.
 */
public final class ParcelCreator implements Parcelable.Creator<AppSetIdInfo> {
    public final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    /**
     * The type number is never read: every instance builds an AppSetIdInfo, while each real
     * safe-parcel creator builds only its own class.
     */
    @Override
    public AppSetIdInfo createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String appSetId = null;
        int scope = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    appSetId = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    scope = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AppSetIdInfo(appSetId, scope);
    }

    @Override
    public AppSetIdInfo[] newArray(int size) {
        return new AppSetIdInfo[size];
    }
}
