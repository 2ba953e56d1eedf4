/*
 * Declares the calls a client makes to the measurement service. Most take a ResultCallback to
 * receive their answer. exportPayload, getConditionalProperties, getUserPropertiesFiltered and
 * recordTimedEvent take none, so they return their data directly or report nothing. Property
 * queries return raw Lists with no element type.
 */
package app.ui;

import android.os.Bundle;

import java.util.List;

/**
 * The measurement service's calls, as MeasurementServiceProxy sends them.
 */
public interface MeasurementService {
    String getAppInstanceId(ResultCallback callback);

    ConfigParcel getConfig(ResultCallback callback);

    void resetData(ResultCallback callback);

    void endSession(ResultCallback callback);

    void logEvent(EventParcel event, ResultCallback callback);

    /**
     * The callback comes first here, unlike most methods, so argument order must follow this
     * signature.
     */
    void registerListener(ResultCallback callback, EventListener listener);

    void beginSession(ResultCallback callback);

    List getUserProperties(String origin, String name, boolean includeInternal, ResultCallback callback);

    /**
     * One of the few calls that returns its data synchronously instead of through a callback.
     */
    byte[] exportPayload(UserParcel userParcel, String name);

    List getConditionalProperties(String packageName, String origin, String name);

    void startCollection(ResultCallback callback);

    List getUserPropertiesFiltered(String packageName, String origin, String name, boolean includeInternal);

    void clearConditionalProperty(ConditionalPropertyParcel property, ResultCallback callback);

    /**
     * The callback is first and is followed by two more objects.
     */
    void registerAppCallback(ResultCallback callback, AppCallbackInfo info, AppCallbackParcel appCallback);

    List getConditionalPropertiesFor(String origin, String name, ResultCallback callback);

    /**
     * Has no callback and returns void, so the caller gets no answer back.
     */
    void recordTimedEvent(long time, String name, String origin, String packageName);

    void setConsentSettings(ResultCallback callback, Bundle bundle, ConsentSettings consentSettings);

    void setEventParams(Bundle bundle, ResultCallback callback);

    void resetAnalyticsData(ResultCallback callback);

    void setUserId(UserParcel userParcel, ResultCallback callback);

    void getCurrentScreen(ResultCallback callback);

    void onActivityPaused(ResultCallback callback);
}
