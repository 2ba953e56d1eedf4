/*
 * A Parcelable holding a name, a value and an active flag. writeToParcel writes both strings and
 * then the flag as 1 or 0, and CREATOR reads them back in that order. Changing the order on one
 * side only would put the fields in the wrong places.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user property that applies only while active.
 */
public final class ConditionalPropertyParcel implements Parcelable {
    public static final Parcelable.Creator<ConditionalPropertyParcel> CREATOR = new Parcelable.Creator<ConditionalPropertyParcel>() {
        @Override
        public ConditionalPropertyParcel createFromParcel(Parcel in) {
            // Java evaluates the arguments left to right, which matches the write order. Any
            // non-zero int is read as active.
            return new ConditionalPropertyParcel(in.readString(), in.readString(), in.readInt() != 0);
        }

        @Override
        public ConditionalPropertyParcel[] newArray(int size) {
            return new ConditionalPropertyParcel[size];
        }
    };
    public final String name;
    public final String value;
    public final boolean active;

    public ConditionalPropertyParcel(String name, String value, boolean active) {
        this.name = name;
        this.value = value;
        this.active = active;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeString(value);
        out.writeInt(active ? 1 : 0);
    }
}
