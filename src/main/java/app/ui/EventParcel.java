/*
 * Carries an event's name and timestamp through a Parcel: writeToParcel writes the string and then
 * the long, and CREATOR reads them back in that order.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An event sent to the measurement service: its name and when it happened.
 */
public final class EventParcel implements Parcelable {
    public static final Parcelable.Creator<EventParcel> CREATOR = new Parcelable.Creator<EventParcel>() {
        @Override
        public EventParcel createFromParcel(Parcel in) {
            // The reads must follow the write order, string first and then long, or the fields
            // come back wrong; a null name survives the round trip because writeString and
            // readString accept null.
            return new EventParcel(in.readString(), in.readLong());
        }

        @Override
        public EventParcel[] newArray(int size) {
            return new EventParcel[size];
        }
    };
    public final String name;
    public final long timestamp;

    public EventParcel(String name, long timestamp) {
        this.name = name;
        this.timestamp = timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeLong(timestamp);
    }
}
