package android.support.v4.media;

/**
 * String helper for messages that end in a number.
 */
public final class a_2 {
    private a_2() {
    }

    /** The text followed by the number, e.g. (5, "unknown") gives "unknown5". */
    public static String h(int value, String text) {
        return text + value;
    }
}
