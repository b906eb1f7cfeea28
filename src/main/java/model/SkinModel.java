/*
 * Immutable skin record that can pass between screens as a Parcelable. writeToParcel and CREATOR
 * must write and read the five fields in the same order. equals, hashCode and toString cover all
 * five fields, so two skins that differ only in the favourite flag are unequal.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * One skin of the catalogue, as data.xml lists it: its id, thumbnail and skin file names under
 * assets/thumbs and assets/skins, its name, and whether it is a favourite.
 */
public final class SkinModel implements Parcelable {
    public static final Parcelable.Creator<SkinModel> CREATOR = new Parcelable.Creator<SkinModel>() {
        @Override
        public SkinModel createFromParcel(Parcel parcel) {
            // Reads in the order writeToParcel writes: id, thumbnail, fileName, name, then the
            // flag as an int, where any non-zero value means favourite.
            return new SkinModel(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public SkinModel[] newArray(int size) {
            return new SkinModel[size];
        }
    };

    public final int id;
    public final String thumbnail;
    public final String fileName;
    public final String name;
    public final boolean favorite;

    public SkinModel(int id, String thumbnail, String fileName, String name, boolean favorite) {
        this.id = id;
        this.thumbnail = thumbnail;
        this.fileName = fileName;
        this.name = name;
        this.favorite = favorite;
    }

    /** The same skin with the favourite flag given. */
    public static SkinModel copyWithSelected(SkinModel skin, boolean favorite) {
        // Returns a new object rather than changing this one, because every field is final; for
        // example, copyWithSelected(skin, true) on a non-favourite gives a skin unequal to the
        // original.
        return new SkinModel(skin.id, skin.thumbnail, skin.fileName, skin.name, favorite);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(id);
        parcel.writeString(thumbnail);
        parcel.writeString(fileName);
        parcel.writeString(name);
        // The flag goes out as 1 or 0, which the != 0 test in CREATOR reads back.
        parcel.writeInt(favorite ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SkinModel)) {
            return false;
        }
        SkinModel skin = (SkinModel) other;
        return id == skin.id && favorite == skin.favorite && Objects.equals(thumbnail, skin.thumbnail)
                && Objects.equals(fileName, skin.fileName) && Objects.equals(name, skin.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, thumbnail, fileName, name, favorite);
    }

    @Override
    public String toString() {
        return "SkinModel(id=" + id + ", thumbnail=" + thumbnail + ", fileName=" + fileName + ", name=" + name
                + ", favorite=" + favorite + ")";
    }
}
