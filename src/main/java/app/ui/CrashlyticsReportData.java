/*
 * Holds one crash report's identifiers, versions and optional session, native payload and app-exit
 * parts in final fields set once by the constructor. toBuilder copies them into a
 * ReportDataBuilder, so a changed copy can be made without touching this instance. equals and
 * hashCode use the same twelve fields and treat the six nullable ones as equal when both are null,
 * so equal reports hash alike. toString lists every field.
 */
package app.ui;

public final class CrashlyticsReportData extends AbstractReport {

    /**
     * sdkVersion, gmpAppId, installationUuid, buildVersion and displayVersion are dereferenced in
     * equals and hashCode without a null check, so they must be non-null.
     */
    public final String sdkVersion;
    public final String gmpAppId;
    public final int platform;
    public final String installationUuid;
    /**
     * firebaseInstallationId, firebaseAuthenticationToken, appQualitySessionId, session,
     * ndkPayload and appExitInfo may be null; equals and hashCode handle null explicitly for each
     * of them.
     */
    public final String firebaseInstallationId;
    public final String firebaseAuthenticationToken;
    public final String appQualitySessionId;
    public final String buildVersion;
    public final String displayVersion;
    public final ReportSession session;
    public final NdkPayloadData ndkPayload;
    public final AppExitInfoData appExitInfo;

    /**
     * Stores each argument as given, with no checks; a null in one of the required fields only
     * shows up later as a NullPointerException from equals or hashCode.
     */
    public CrashlyticsReportData(String sdkVersion, String gmpAppId, int platform, String installationUuid, String firebaseInstallationId, String firebaseAuthenticationToken, String appQualitySessionId, String buildVersion, String displayVersion, ReportSession session, NdkPayloadData ndkPayload, AppExitInfoData appExitInfo) {
        this.sdkVersion = sdkVersion;
        this.gmpAppId = gmpAppId;
        this.platform = platform;
        this.installationUuid = installationUuid;
        this.firebaseInstallationId = firebaseInstallationId;
        this.firebaseAuthenticationToken = firebaseAuthenticationToken;
        this.appQualitySessionId = appQualitySessionId;
        this.buildVersion = buildVersion;
        this.displayVersion = displayVersion;
        this.session = session;
        this.ndkPayload = ndkPayload;
        this.appExitInfo = appExitInfo;
    }

    /**
     * Copies all twelve fields one to one into a fresh builder and sets its setFlags to 1. The
     * report is left unchanged, and the builder holds the same session, payload and exit-info
     * objects, not copies of them.
     */
    public final ReportDataBuilder toBuilder() {
        ReportDataBuilder builder = new ReportDataBuilder();
        builder.sdkVersion = this.sdkVersion;
        builder.gmpAppId = this.gmpAppId;
        builder.platform = this.platform;
        builder.installationUuid = this.installationUuid;
        builder.firebaseInstallationId = this.firebaseInstallationId;
        builder.firebaseAuthenticationToken = this.firebaseAuthenticationToken;
        builder.appQualitySessionId = this.appQualitySessionId;
        builder.buildVersion = this.buildVersion;
        builder.displayVersion = this.displayVersion;
        builder.session = this.session;
        builder.ndkPayload = this.ndkPayload;
        builder.appExitInfo = this.appExitInfo;
        builder.setFlags = 1;
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractReport) {
            CrashlyticsReportData other = (CrashlyticsReportData) obj;
            // The four fields compared here must be non-null; a mismatch on any of them skips
            // straight to the final return false.
            if (this.sdkVersion.equals(other.sdkVersion) && this.gmpAppId.equals(other.gmpAppId) && this.platform == other.platform && this.installationUuid.equals(other.installationUuid)) {
                String thisInstallationId = this.firebaseInstallationId;
                String otherInstallationId = other.firebaseInstallationId;
                // Null-safe comparison: two nulls count as equal, one null against a value counts
                // as different; the same pattern repeats for each nullable field below.
                if (thisInstallationId == null ? otherInstallationId == null : thisInstallationId.equals(otherInstallationId)) {
                    String thisAuthToken = this.firebaseAuthenticationToken;
                    String otherAuthToken = other.firebaseAuthenticationToken;
                    if (thisAuthToken == null ? otherAuthToken == null : thisAuthToken.equals(otherAuthToken)) {
                        String thisSessionId = this.appQualitySessionId;
                        String otherSessionId = other.appQualitySessionId;
                        if (thisSessionId == null ? otherSessionId == null : thisSessionId.equals(otherSessionId)) {
                            if (this.buildVersion.equals(other.buildVersion) && this.displayVersion.equals(other.displayVersion)) {
                                ReportSession thisSession = this.session;
                                ReportSession otherSession = other.session;
                                if (thisSession == null ? otherSession == null : thisSession.equals(otherSession)) {
                                    NdkPayloadData thisPayload = this.ndkPayload;
                                    NdkPayloadData otherPayload = other.ndkPayload;
                                    if (thisPayload == null ? otherPayload == null : thisPayload.equals(otherPayload)) {
                                        AppExitInfoData thisExitInfo = this.appExitInfo;
                                        AppExitInfoData otherExitInfo = other.appExitInfo;
                                        // The last field decides the result: the reports are equal
                                        // only if one of the two return true statements below is
                                        // reached.
                                        if (thisExitInfo == null) {
                                            if (otherExitInfo == null) {
                                                return true;
                                            }
                                        } else if (thisExitInfo.equals(otherExitInfo)) {
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is XORed into the running value, which is then multiplied by 1000003,
        // and int overflow wraps as Java defines. For example, a first field hash of 1 gives 1 ^
        // 1000003 = 1000002 before the multiply. Null fields contribute 0, which matches equals
        // treating two nulls as equal.
        int hashCode = (((((((this.sdkVersion.hashCode() ^ 1000003) * 1000003) ^ this.gmpAppId.hashCode()) * 1000003) ^ this.platform) * 1000003) ^ this.installationUuid.hashCode()) * 1000003;
        String str = this.firebaseInstallationId;
        int hashCode2 = (hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003;
        String str2 = this.firebaseAuthenticationToken;
        int hashCode3 = (hashCode2 ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
        String str3 = this.appQualitySessionId;
        int hashCode4 = (((((hashCode3 ^ (str3 == null ? 0 : str3.hashCode())) * 1000003) ^ this.buildVersion.hashCode()) * 1000003) ^ this.displayVersion.hashCode()) * 1000003;
        ReportSession thisSession = this.session;
        int hashCode5 = (hashCode4 ^ (thisSession == null ? 0 : thisSession.hashCode())) * 1000003;
        NdkPayloadData thisPayload = this.ndkPayload;
        int hashCode6 = (hashCode5 ^ (thisPayload == null ? 0 : thisPayload.hashCode())) * 1000003;
        AppExitInfoData thisExitInfo = this.appExitInfo;
        // The last field is XORed in without a final multiply.
        return hashCode6 ^ (thisExitInfo != null ? thisExitInfo.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The label reads CrashlyticsReport rather than the class name; StringBuilder.append
        // prints a null field as the text null.
        StringBuilder sb = new StringBuilder("CrashlyticsReport{sdkVersion=");
        sb.append(this.sdkVersion);
        sb.append(", gmpAppId=");
        sb.append(this.gmpAppId);
        sb.append(", platform=");
        sb.append(this.platform);
        sb.append(", installationUuid=");
        sb.append(this.installationUuid);
        sb.append(", firebaseInstallationId=");
        sb.append(this.firebaseInstallationId);
        sb.append(", firebaseAuthenticationToken=");
        sb.append(this.firebaseAuthenticationToken);
        sb.append(", appQualitySessionId=");
        sb.append(this.appQualitySessionId);
        sb.append(", buildVersion=");
        sb.append(this.buildVersion);
        sb.append(", displayVersion=");
        sb.append(this.displayVersion);
        sb.append(", session=");
        sb.append(this.session);
        sb.append(", ndkPayload=");
        sb.append(this.ndkPayload);
        sb.append(", appExitInfo=");
        sb.append(this.appExitInfo);
        sb.append("}");
        return sb.toString();
    }
}
