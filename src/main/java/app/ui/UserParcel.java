/*
 * Carries one user id across a Parcel as a single string; writeToParcel writes it and CREATOR
 * reads it back, so the two must stay in the same order if fields are added.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The user a measurement call is about.
 */
public final class UserParcel implements Parcelable {
    public static final Parcelable.Creator<UserParcel> CREATOR = new Parcelable.Creator<UserParcel>() {
        @Override
        public UserParcel createFromParcel(Parcel in) {
            // A null id written by writeString comes back as null.
            return new UserParcel(in.readString());
        }

        @Override
        public UserParcel[] newArray(int size) {
            return new UserParcel[size];
        }
    };
    public final String userId;

    public UserParcel(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(userId);
    }
}
