/*
 * Wraps one listener id so it can travel in a Parcel, written and read back as a single long.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A listener registered for measurement events, by its id.
 */
public final class EventListener implements Parcelable {
    public static final Parcelable.Creator<EventListener> CREATOR = new Parcelable.Creator<EventListener>() {
        @Override
        public EventListener createFromParcel(Parcel in) {
            // Reads the one long that writeToParcel writes; reads must mirror the writes exactly.
            return new EventListener(in.readLong());
        }

        @Override
        public EventListener[] newArray(int size) {
            return new EventListener[size];
        }
    };
    public final long listenerId;

    public EventListener(long listenerId) {
        this.listenerId = listenerId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(listenerId);
    }
}
