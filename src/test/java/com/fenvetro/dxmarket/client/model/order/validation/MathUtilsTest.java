/*
 * Tests rounding to an increment. roundUp and roundDown go to the neighbouring multiple toward
 * plus and minus infinity, roundToNearest picks the closer multiple with halves going away from
 * zero, and roundDecimal removes binary floating-point noise. Every assertion demands an exact
 * result, with a delta of 0.
 */
package com.fenvetro.dxmarket.client.model.order.validation;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Rounding of prices and bounds to an instrument's increment. */
public class MathUtilsTest {

    @Test
    public void upAndDownGoToTheNeighbouringMultipleOnBothSidesOfZero() {
        assertEquals(1.24, MathUtils.roundUp(1.2341, 0.01), 0);
        assertEquals(1.23, MathUtils.roundDown(1.2349, 0.01), 0);
        // Rounding down a negative value moves away from zero: -1.2341 becomes -1.24, not -1.23.
        assertEquals(-1.24, MathUtils.roundDown(-1.2341, 0.01), 0);
        assertEquals(-1.23, MathUtils.roundUp(-1.2349, 0.01), 0);
    }

    @Test
    public void binaryNoiseNeitherDropsAValueOffItsGridNorShowsInTheResult() {
        // A value a hair below a multiple is treated as that multiple, giving 0.3 rather than
        // 0.29.
        assertEquals(0.3, MathUtils.roundDown(0.29999999, 0.01), 0);
        // In double arithmetic 0.1 + 0.2 is 0.30000000000000004, and roundDecimal must return
        // exactly 0.3.
        assertEquals(0.3, MathUtils.roundDecimal(0.1 + 0.2), 0);
    }

    @Test
    public void nearestTakesTheCloserMultipleAndHalvesGoAwayFromZero() {
        assertEquals(1.25, MathUtils.roundToNearest(1.23, 0.05), 0);
        assertEquals(3.0, MathUtils.roundToNearest(2.5, 1), 0);
        // -2.5 goes to -3, not -2, so halves round away from zero on both signs.
        assertEquals(-3.0, MathUtils.roundToNearest(-2.5, 1), 0);
    }
}
