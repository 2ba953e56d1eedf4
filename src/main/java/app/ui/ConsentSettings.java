/*
 * Carries the consent choices as a single Bundle through a Parcel. Writing and reading are
 * symmetric: the bundle goes out with writeBundle and comes back through CREATOR using
 * ParcelUtils.classLoader.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Consent choices sent along with a consent call.
 */
public final class ConsentSettings implements Parcelable {
    public static final Parcelable.Creator<ConsentSettings> CREATOR = new Parcelable.Creator<ConsentSettings>() {
        @Override
        public ConsentSettings createFromParcel(Parcel in) {
            // The class loader lets values of app classes inside the bundle be unmarshalled when
            // they are first read.
            return new ConsentSettings(in.readBundle(ParcelUtils.classLoader));
        }

        @Override
        public ConsentSettings[] newArray(int size) {
            return new ConsentSettings[size];
        }
    };
    public final Bundle settings;

    public ConsentSettings(Bundle settings) {
        this.settings = settings;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(settings);
    }
}
