package androidx.compose.material3;

/**
 * Chart x helper.
 */
public final class CandleGeometry {
    private CandleGeometry() {
    }

    /**
     * The x of the candle centre at an index: each candle takes candleWidth, its body (wickWidth on each side
     * of the centre) comes first and the gap after it, so index i has its centre at i * candleWidth + wickWidth,
     * the same x ChartCore gives the element before the first one drawn.
     */
    public static int centreX(int candleWidth, int index, int wickWidth, int gap) {
        return candleWidth * index + wickWidth;
    }
}
