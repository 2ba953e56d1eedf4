/*
 * A Parcelable that carries the calling app's package name. Only packageName crosses the parcel,
 * so a copy built by CREATOR has no request, code, error, body or headers. onResult records a
 * delivered response in the mutable fields, and each call overwrites the last.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

/**
 * The calling app, sent with each measurement call; it also takes the result of a request
 * (status code, error, body, headers) when that is delivered.
 */
public final class ResultCallback implements Parcelable {
    public static final Parcelable.Creator<ResultCallback> CREATOR = new Parcelable.Creator<ResultCallback>() {
        @Override
        public ResultCallback createFromParcel(Parcel in) {
            return new ResultCallback(in.readString());
        }

        @Override
        public ResultCallback[] newArray(int size) {
            return new ResultCallback[size];
        }
    };
    public final String packageName;
    public Object request;
    /**
     * Stays 0 until onResult sets a status code.
     */
    public int code;
    public Exception error;
    public byte[] body;
    public Map headers;

    public ResultCallback(String packageName) {
        this.packageName = packageName;
    }

    public void onResult(Object request, int code, Exception error, byte[] body, Map headers) {
        this.request = request;
        this.code = code;
        this.error = error;
        this.body = body;
        this.headers = headers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Must match createFromParcel, which reads exactly this one string back.
        out.writeString(packageName);
    }
}
