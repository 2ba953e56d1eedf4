/*
 * Client side of a binder interface named by the descriptor string. Each method gets a request
 * parcel from ProxyBase, writes its arguments in a fixed order and sends them under its own
 * transaction code. Methods that return a value use transactForResult, read the reply, then
 * recycle it; void methods call transact and read nothing back. The remote handler reads arguments
 * in the order they were written and picks its action by code, so changing either on one side only
 * breaks that call.
 */
package app.ui;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends ProxyBase implements MeasurementService {
    public MeasurementServiceProxy(IBinder i) {
        super(i, "com.google.android.gms.measurement.internal.IMeasurementService", 5);
    }

    @Override
    public final String getAppInstanceId(ResultCallback callback) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, callback);
        // Code 11 expects a reply. The string is read before recycle, because a recycled Parcel
        // goes back to the platform pool and may be reused.
        Parcel parcel2 = transactForResult(parcel, 11);
        String string = parcel2.readString();
        parcel2.recycle();
        return string;
    }

    @Override
    public final ConfigParcel getConfig(ResultCallback callback) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, callback);
        Parcel parcel2 = transactForResult(parcel, 21);
        // The reply holds a typed object, so ConfigParcel.CREATOR is needed to rebuild it.
        ConfigParcel config = (ConfigParcel) ParcelUtils.readParcelable(parcel2, ConfigParcel.CREATOR);
        parcel2.recycle();
        return config;
    }

    @Override
    public final void resetData(ResultCallback callback) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, callback);
        // transact sends the request, and no reply parcel is read here.
        transact(parcel, 26);
    }

    @Override
    public final void endSession(ResultCallback callback) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, callback);
        transact(parcel, 18);
    }

    @Override
    public final void logEvent(EventParcel event, ResultCallback callback) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, event);
        ParcelUtils.writeParcelable(parcel, callback);
        // The event is written before the callback. Parcels are read sequentially, so swapping the
        // two writes would make the remote side misread both.
        transact(parcel, 2);
    }

    @Override
    public final void registerListener(ResultCallback callback, EventListener listener) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, callback);
        ParcelUtils.writeParcelable(parcel, listener);
        transact(parcel, 30);
    }

    @Override
    public final void beginSession(ResultCallback callback) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, callback);
        transact(parcel, 25);
    }

    @Override
    public final List getUserProperties(String origin, String name, boolean includeInternal, ResultCallback callback) {
        Parcel parcel = obtainParcel();
        parcel.writeString(origin);
        parcel.writeString(name);
        // The flag travels as int 1 or 0 in the slot after name.
        parcel.writeInt(includeInternal ? 1 : 0);
        ParcelUtils.writeParcelable(parcel, callback);
        Parcel parcel2 = transactForResult(parcel, 14);
        // createTypedArrayList reads a count followed by that many EventParcel items, each built
        // through the given creator.
        ArrayList<EventParcel> parcelList = parcel2.createTypedArrayList(EventParcel.CREATOR);
        parcel2.recycle();
        return parcelList;
    }

    @Override
    public final byte[] exportPayload(UserParcel userParcel, String name) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, userParcel);
        parcel.writeString(name);
        Parcel parcel2 = transactForResult(parcel, 9);
        byte[] byArray = parcel2.createByteArray();
        parcel2.recycle();
        return byArray;
    }

    @Override
    public final List getConditionalProperties(String packageName, String origin, String name) {
        Parcel parcel = obtainParcel();
        parcel.writeString(null);
        parcel.writeString(origin);
        parcel.writeString(name);
        // parcel is reassigned to the reply, so the recycle below acts on the reply parcel.
        parcel = transactForResult(parcel, 17);
        ArrayList<ConditionalPropertyParcel> parcelList = parcel.createTypedArrayList(ConditionalPropertyParcel.CREATOR);
        parcel.recycle();
        return parcelList;
    }

    @Override
    public final void startCollection(ResultCallback callback) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, callback);
        transact(parcel, 6);
    }

    @Override
    public final List getUserPropertiesFiltered(String packageName, String origin, String name, boolean includeInternal) {
        Parcel parcel = obtainParcel();
        parcel.writeString(null);
        parcel.writeString(origin);
        parcel.writeString(name);
        parcel.writeInt(includeInternal ? 1 : 0);
        // As above, the reply replaces the request reference before the list is read.
        parcel = transactForResult(parcel, 15);
        ArrayList<EventParcel> parcelList = parcel.createTypedArrayList(EventParcel.CREATOR);
        parcel.recycle();
        return parcelList;
    }

    @Override
    public final void clearConditionalProperty(ConditionalPropertyParcel conditionalPropertyParcel, ResultCallback callback) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, conditionalPropertyParcel);
        ParcelUtils.writeParcelable(parcel, callback);
        transact(parcel, 12);
    }

    @Override
    public final void registerAppCallback(ResultCallback callback, AppCallbackInfo appCallbackInfo, AppCallbackParcel appCallbackParcel) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, callback);
        ParcelUtils.writeParcelable(parcel, appCallbackInfo);
        // The third argument goes through writeOptionalParcelable instead of writeParcelable, so
        // this slot uses a different write path from the first two.
        ParcelUtils.writeOptionalParcelable(parcel, appCallbackParcel);
        transact(parcel, 29);
    }

    @Override
    public final List getConditionalPropertiesFor(String origin, String name, ResultCallback callback) {
        Parcel parcel = obtainParcel();
        parcel.writeString(origin);
        parcel.writeString(name);
        ParcelUtils.writeParcelable(parcel, callback);
        Parcel parcel2 = transactForResult(parcel, 16);
        ArrayList<ConditionalPropertyParcel> parcelList = parcel2.createTypedArrayList(ConditionalPropertyParcel.CREATOR);
        parcel2.recycle();
        return parcelList;
    }

    @Override
    public final void recordTimedEvent(long time, String name, String origin, String packageName) {
        Parcel parcel = obtainParcel();
        // This call carries no callback. The long comes first, then name, origin and packageName,
        // in that order.
        parcel.writeLong(time);
        parcel.writeString(name);
        parcel.writeString(origin);
        parcel.writeString(packageName);
        transact(parcel, 10);
    }

    @Override
    public final void setConsentSettings(ResultCallback callback, Bundle bundle, ConsentSettings consentSettings) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, callback);
        ParcelUtils.writeParcelable(parcel, bundle);
        // As in registerAppCallback, only the last argument uses the optional writer; callback and
        // bundle use the plain one.
        ParcelUtils.writeOptionalParcelable(parcel, consentSettings);
        transact(parcel, 31);
    }

    @Override
    public final void setEventParams(Bundle bundle, ResultCallback callback) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, bundle);
        ParcelUtils.writeParcelable(parcel, callback);
        transact(parcel, 19);
    }

    @Override
    public final void resetAnalyticsData(ResultCallback callback) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, callback);
        transact(parcel, 27);
    }

    @Override
    public final void setUserId(UserParcel userParcel, ResultCallback callback) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, userParcel);
        ParcelUtils.writeParcelable(parcel, callback);
        // Code 1 with the user parcel before the callback; the remote handler depends on both the
        // code and the order.
        transact(parcel, 1);
    }

    @Override
    public final void getCurrentScreen(ResultCallback callback) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, callback);
        // The name reads like a getter, but the method sends code 20 and returns void, so any
        // answer can only come back through callback.
        transact(parcel, 20);
    }

    @Override
    public final void onActivityPaused(ResultCallback callback) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, callback);
        // Code 4 with callback only. Several single-callback methods here share this exact body
        // and differ only in the code they send.
        transact(parcel, 4);
    }
}
