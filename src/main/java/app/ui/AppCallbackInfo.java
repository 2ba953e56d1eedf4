/*
 * Carries an app's package name across a Binder call as a Parcelable: writeToParcel writes the one
 * string, and CREATOR reads it back.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The app that registers a callback with the measurement service.
 */
public final class AppCallbackInfo implements Parcelable {
    /**
     * Android rebuilds instances through this static CREATOR field, which must read fields in the
     * order writeToParcel writes them.
     */
    public static final Parcelable.Creator<AppCallbackInfo> CREATOR = new Parcelable.Creator<AppCallbackInfo>() {
        @Override
        public AppCallbackInfo createFromParcel(Parcel in) {
            return new AppCallbackInfo(in.readString());
        }

        @Override
        public AppCallbackInfo[] newArray(int size) {
            return new AppCallbackInfo[size];
        }
    };
    public final String packageName;

    public AppCallbackInfo(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(packageName);
    }
}
