package androidx.datastore.preferences.protobuf;

/**
 * The string helpers of {@link FragmentProviderLambda} under the short names other transfer objects call.
 */
public final class a_2 {
    private a_2() {
    }

    public static String e(int value, String message) {
        return FragmentProviderLambda.concat(value, message);
    }

    public static String l(String parent, String close, StringBuffer sb) {
        return FragmentProviderLambda.finish(parent, close, sb);
    }

    public static void u(Object value, StringBuffer sb, String next) {
        FragmentProviderLambda.appendValue(value, sb, next);
    }

    public static void w(Object value, StringBuffer sb, String next) {
        FragmentProviderLambda.appendValue(value, sb, next);
    }

    public static void z(Object value, String separator, StringBuffer sb) {
        FragmentProviderLambda.appendSeparated(value, separator, sb);
    }
}
