/*
 * Parcels a registered callback's id as a single long: writeToParcel writes it, and CREATOR
 * rebuilds the object from it.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The callback an app registers, by its id.
 */
public final class AppCallbackParcel implements Parcelable {
    public static final Parcelable.Creator<AppCallbackParcel> CREATOR = new Parcelable.Creator<AppCallbackParcel>() {
        @Override
        public AppCallbackParcel createFromParcel(Parcel in) {
            // Reads exactly the one long that writeToParcel wrote, so any new field must be
            // written and read in the same order on both sides.
            return new AppCallbackParcel(in.readLong());
        }

        @Override
        public AppCallbackParcel[] newArray(int size) {
            return new AppCallbackParcel[size];
        }
    };
    public final long callbackId;

    public AppCallbackParcel(long callbackId) {
        this.callbackId = callbackId;
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(callbackId);
    }
}
