package androidx.datastore.preferences.protobuf;

/**
 * String helpers shared by the transfer objects' messages and toString methods.
 */
public final class TransferObjectStrings {
    private TransferObjectStrings() {
    }

    /** The message followed by the number, e.g. ("Unknown id: ", 7) gives "Unknown id: 7". */
    public static String concat(int value, String message) {
        return message + value;
    }

    /** Appends the value as String.valueOf gives it, then the text that follows it. */
    public static void appendValue(Object value, StringBuffer sb, String next) {
        sb.append(String.valueOf(value)).append(next);
    }

    /** Appends the value as String.valueOf gives it, then the separator. */
    public static void appendSeparated(Object value, String separator, StringBuffer sb) {
        sb.append(String.valueOf(value)).append(separator);
    }

    /** Appends the parent's toString and the closing text, and returns the whole text. */
    public static String finish(String parent, String close, StringBuffer sb) {
        return sb.append(parent).append(close).toString();
    }
}
