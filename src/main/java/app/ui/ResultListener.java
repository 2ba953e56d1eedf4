package app.ui;

/**
 * Reports a billing failure: its reason code, the API version and the response code.
 */
public final class ResultListener {
    public void report(int reason, int version, ResponseCode responseCode) {
        BillingLog.log("Billing failure " + reason + " (API " + version + "): " + responseCode);
    }
}
