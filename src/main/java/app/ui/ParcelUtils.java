/*
 * Writes parcelables behind a leading int flag so that a null value survives the round trip
 * through a Parcel.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcelable goes in as a presence flag (1, or 0 for null) followed by its fields.
 */
public final class ParcelUtils {
    public static final ClassLoader classLoader = ParcelUtils.class.getClassLoader();

    private ParcelUtils() {
    }

    /**
     * Precondition: value is non-null, because the flag 1 is written before value is used. Use
     * writeOptionalParcelable when value may be null.
     */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }

    public static void writeOptionalParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            writeParcelable(parcel, value);
        }
    }

    /**
     * Any nonzero flag counts as present. For example, a parcel whose next int is 0 yields null
     * without calling creator.
     */
    public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
