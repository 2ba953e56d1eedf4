/*
 * Checks that report equality and hashing treat the nullable installation id as equal only when
 * both sides are null or both hold equal strings; the report helper fixes every other constructor
 * argument.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class ReportEqualityTest {
    private static CrashlyticsReportData report(String installationId) {
        return new CrashlyticsReportData("18.6.0", "app-id", 4, "uuid", installationId, null, null,
                "42", "1.2", null, null, null);
    }

    @Test
    public void nullableFieldMatchesOnlyWhenBothNullOrEqual() {
        assertEquals(report(null), report(null));
        assertEquals(report(null).hashCode(), report(null).hashCode());
        assertEquals(report("fid"), report("fid"));
        assertNotEquals(report(null), report("fid"));
        assertNotEquals(report("fid"), report(null));
        assertNotEquals(report("fid"), report("other"));
    }
}
