/*
 * Checks small numeric helpers by worked values. EasingCurve turns progress into an eased angle by
 * interpolating a sample table, and gives tangents of fixed length. MathUtils provides size and
 * bit helpers, and HelperUtils has checks that accept only states 1 to 3 and nonzero operands.
 * NodeInfoSnapshot's match score is checked last.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NumberHelpersTest {
    /**
     * Tolerance for the floating-point comparisons.
     */
    private static final double EPS = 1e-9;

    // Samples ease over offsets 2..4 (scale 0.5 turns the offset into a fraction).
    private static EasingCurve curve() {
        EasingCurve c = new EasingCurve();
        // Five samples span fractions 0 to 1 in steps of 0.25, so fraction f reads at index 4f.
        c.samples = new double[] {0.0, 0.1, 0.4, 0.8, 1.0};
        c.startOffset = 2.0;
        c.endX = 4.0;
        c.scale = 0.5;
        c.radius = 2.0;
        c.ratio = 1.0;
        c.length = 10.0;
        return c;
    }

    @Test
    public void setProgressClampsAndInterpolatesSamples() {
        EasingCurve c = curve();
        // Progress 2 is the start offset, so fraction 0 and angle 0: sin 0, cos 1.
        c.setProgress(2.0);
        assertEquals(0.0, c.sinAngle, EPS);
        assertEquals(1.0, c.cosAngle, EPS);
        // Fraction 0.3 is index 1.2: 0.1 + 0.2 * (0.4 - 0.1) = 0.16 of a quarter turn.
        c.setProgress(2.6);
        assertEquals(Math.sin(0.16 * Math.PI / 2), c.sinAngle, EPS);
        // Progress past endX clamps to fraction 1, a full quarter turn.
        c.setProgress(7.0);
        assertEquals(1.0, c.sinAngle, EPS);
        assertEquals(0.0, c.cosAngle, EPS);
        // Reversed measures back from endX: 4 - 3.4 = 0.6, the same fraction 0.3.
        c.reversed = true;
        c.setProgress(3.4);
        assertEquals(Math.sin(0.16 * Math.PI / 2), c.sinAngle, EPS);
    }

    @Test
    public void tangentsHaveTheLengthAndFlipWhenReversed() {
        EasingCurve c = curve();
        c.setProgress(2.0);
        // At fraction 0 the tangent is the length 10 along x; at fraction 1 it is 10 along -y.
        assertEquals(10.0, c.computeTangentX(), EPS);
        assertEquals(0.0, c.computeTangentY(), EPS);
        c.setProgress(4.0);
        assertEquals(0.0, c.computeTangentX(), EPS);
        assertEquals(-10.0, c.computeTangentY(), EPS);
        // Reversed, progress 4 is fraction 0 again (4 - 4), and the tangent's x flips to -10.
        c.reversed = true;
        c.setProgress(4.0);
        assertEquals(-10.0, c.computeTangentX(), EPS);
        assertEquals(0.0, c.computeTangentY(), EPS);
    }

    @Test
    public void mathUtilsSpecialCases() {
        // Expected values: nextSize(7) = 8 and nextSize(15) = 17; previousSize(7) = 6 and
        // previousSize(16) = 14; lowBitMask(5) = 7 and 0 for zero or negative input; oddStep(0) =
        // 6 and oddStep(3) = 7.
        assertEquals(8, MathUtils.nextSize(7));
        assertEquals(17, MathUtils.nextSize(15));
        assertEquals(6, MathUtils.previousSize(7));
        assertEquals(14, MathUtils.previousSize(16));
        assertEquals(7, MathUtils.lowBitMask(5));
        assertEquals(0, MathUtils.lowBitMask(0));
        assertEquals(0, MathUtils.lowBitMask(-3));
        assertEquals(6, MathUtils.oddStep(0));
        assertEquals(7, MathUtils.oddStep(3));
    }

    @Test
    public void stateChecksMapOneToThreeAndThrowOutside() {
        // Of the states 1 to 3, 1 and 3 count as positive, only 2 as negative and only 3 as
        // active; 0 and 4 throw NullPointerException.
        assertTrue(HelperUtils.isPositiveState(1));
        assertFalse(HelperUtils.isPositiveState(2));
        assertTrue(HelperUtils.isPositiveState(3));
        assertFalse(HelperUtils.isNegativeState(1));
        assertTrue(HelperUtils.isNegativeState(2));
        assertFalse(HelperUtils.isNegativeState(3));
        assertTrue(HelperUtils.isActiveState(3));
        assertFalse(HelperUtils.isActiveState(2));
        for (int outside : new int[] {0, 4}) {
            assertThrows(NullPointerException.class, () -> HelperUtils.isPositiveState(outside));
            assertThrows(NullPointerException.class, () -> HelperUtils.isNegativeState(outside));
            assertThrows(NullPointerException.class, () -> HelperUtils.isActiveState(outside));
        }
        // The checked arithmetic throws NullPointerException on a 0 operand: decrementing 0,
        // subtracting 0 and comparing zeros.
        assertEquals(2, HelperUtils.decrementChecked(3));
        assertThrows(NullPointerException.class, () -> HelperUtils.decrementChecked(0));
        assertEquals(5, HelperUtils.subtractChecked(7, 2));
        assertThrows(NullPointerException.class, () -> HelperUtils.subtractChecked(7, 0));
        assertTrue(HelperUtils.isEqualChecked(2, 2));
        assertThrows(NullPointerException.class, () -> HelperUtils.isEqualChecked(0, 0));
    }

    @Test
    public void matchScoreWildcardAndStickyMismatch() {
        // Equal strings give the sum 3 + 2 = 5 and a mismatch gives -1; a first score of -1 stays
        // -1, and an empty first string matches anything and keeps just the first score, 3.
        assertEquals(5, NodeInfoSnapshot.matchScore(3, 2, "a", "a"));
        assertEquals(-1, NodeInfoSnapshot.matchScore(3, 2, "a", "b"));
        assertEquals(-1, NodeInfoSnapshot.matchScore(-1, 2, "a", "a"));
        assertEquals(3, NodeInfoSnapshot.matchScore(3, 2, "", "b"));
    }
}
