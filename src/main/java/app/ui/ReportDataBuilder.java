package app.ui;

/**
 * Mutable copy of a CrashlyticsReportData's fields; setFlags marks which fields were set.
 */
public final class ReportDataBuilder {
    public String sdkVersion;
    public String gmpAppId;
    public int platform;
    public String installationUuid;
    public String firebaseInstallationId;
    public String firebaseAuthenticationToken;
    public String appQualitySessionId;
    public String buildVersion;
    public String displayVersion;
    public ReportSession session;
    public NdkPayloadData ndkPayload;
    public AppExitInfoData appExitInfo;
    public int setFlags;
}
