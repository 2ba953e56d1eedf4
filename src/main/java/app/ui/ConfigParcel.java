/*
 * Carries a Bundle of configuration values through a Parcel. The bundle is written unchanged and
 * read back with ParcelUtils.classLoader, which is used to load any app classes stored inside it.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The measurement configuration the service answers.
 */
public final class ConfigParcel implements Parcelable {
    public static final Parcelable.Creator<ConfigParcel> CREATOR = new Parcelable.Creator<ConfigParcel>() {
        @Override
        public ConfigParcel createFromParcel(Parcel in) {
            // A null Bundle is written as a marker and read back as null.
            return new ConfigParcel(in.readBundle(ParcelUtils.classLoader));
        }

        @Override
        public ConfigParcel[] newArray(int size) {
            return new ConfigParcel[size];
        }
    };
    public final Bundle values;

    public ConfigParcel(Bundle values) {
        this.values = values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(values);
    }
}
