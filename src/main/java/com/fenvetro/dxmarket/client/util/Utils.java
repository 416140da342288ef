/*
 * Serialises Android Bundles to XML text and back, alongside small string and number helpers.
 * bundleToString walks nested bundles recursively and writes each string list as one attribute
 * joined by the %% divider. stringToBundle parses that XML with HandlerImpl, which restores the
 * nesting on a stack and splits lists back through parseStringList. Both directions share the tag
 * and attribute constants, so renaming one stops text written with the old name from being read
 * back.
 */
package com.fenvetro.dxmarket.client.util;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Xml;

import com.fenvetro.dxmarket.client.util.log.LandabexLogger;
import com.fenvetro.dxmarket.client.util.log.events.impl.debug.WarningExceptionLog;
import com.fenvetro.mobtr.api.LongDecimal;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;
import org.xmlpull.v1.XmlSerializer;

public final class Utils {
    /**
     * Also written after the last item; String.split drops the trailing empty piece, so "a%%b%%"
     * reads back as [a, b].
     */
    private static final String DIVIDER = "%%";
    private static final String DEF_NAMESPACE = "";
    private static final String TAG_BUNDLE = "bundle";
    private static final String ATTR_KEY = "key";
    private static final String TAG_STRING_ARRAY = "string_array";
    private static final String TAG_STRING = "string";
    private static final String ATTR_VALUE = "value";

    private Utils() {
    }

    public static ArrayList<String> parseStringList(String string) {
        return stringToArray(string);
    }

    private static String arrayToString(ArrayList<String> list) {
        StringBuilder sb = new StringBuilder();
        for (String s : list) {
            sb.append(s);
            sb.append(DIVIDER);
        }
        return sb.toString();
    }

    /**
     * The top element gets key "root". An IOException is logged and whatever the writer holds is
     * returned; the IllegalStateException from bundleToStringInner is not caught here and reaches
     * the caller.
     */
    public static String bundleToString(Bundle bundle) {
        StringWriter writer = new StringWriter();
        try {
            XmlSerializer xmlSerializer = Xml.newSerializer();
            xmlSerializer.setOutput(writer);
            xmlSerializer.startDocument("UTF-8", true);

            bundleToStringInner(xmlSerializer, bundle, "root");

            xmlSerializer.endDocument();
        } catch (IOException e) {
            LandabexLogger.log(new WarningExceptionLog(new IllegalStateException("Exception on saving chart bundle: " + bundle.toString())));
        }

        return writer.toString();
    }

    /**
     * Writes one bundle element, then a child per entry: Bundles recurse under their own key,
     * Strings become string elements and ArrayLists become string_array elements. Values of any
     * other type, and null values, are skipped and are missing after stringToBundle.
     */
    private static void bundleToStringInner(XmlSerializer xmlSerializer, Bundle bundle, String root) throws IOException {
        xmlSerializer.startTag(DEF_NAMESPACE, TAG_BUNDLE);
        xmlSerializer.attribute(DEF_NAMESPACE, ATTR_KEY, root);

        for (String key : bundle.keySet()) {
            Object obj = bundle.get(key);

            if (obj instanceof Bundle) {
                bundleToStringInner(xmlSerializer, (Bundle) obj, key);
            } else if (obj instanceof String) {
                try {
                    xmlSerializer.startTag(DEF_NAMESPACE, TAG_STRING);
                    xmlSerializer.attribute(DEF_NAMESPACE, ATTR_KEY, key);
                    xmlSerializer.attribute(DEF_NAMESPACE, ATTR_VALUE, (String) obj);
                    xmlSerializer.endTag(DEF_NAMESPACE, TAG_STRING);
                } catch (IOException e) {
                    throw new IllegalStateException("Exception on saving string to bundle: " + "key: " + key + " value: " + obj, e);
                }
            } else if (obj instanceof ArrayList){
                try {
                    xmlSerializer.startTag(DEF_NAMESPACE, TAG_STRING_ARRAY);
                    xmlSerializer.attribute(DEF_NAMESPACE, ATTR_KEY, key);
                    // Items must be Strings: the loop in arrayToString casts each one and throws
                    // ClassCastException otherwise.
                    xmlSerializer.attribute(DEF_NAMESPACE, ATTR_VALUE, arrayToString((ArrayList<String>) obj));
                    xmlSerializer.endTag(DEF_NAMESPACE, TAG_STRING_ARRAY);
                } catch (IOException e) {
                    throw new IllegalStateException("Exception on saving array to bundle: " + "key: " + key + " value: " + arrayToString((ArrayList<String>) obj), e);
                }
            }
        }

        xmlSerializer.endTag(DEF_NAMESPACE, TAG_BUNDLE);
    }

    /**
     * Example: "rSI" becomes "Rsi"; null or empty input gives an empty string.
     */
    public static String capitalizeStudyParameter(String arg) {
        if (arg == null || arg.length() <= 0) {
            return "";
        }
        char[] array = arg.toCharArray();
        array[0] = Character.toUpperCase(array[0]);
        for (int i = 1; i < array.length; i++) {
            array[i] = Character.toLowerCase(array[i]);
        }
        return String.valueOf(array);
    }

    public static int compare(long instrumentId1, long instrumentId2) {
        return Long.compare(instrumentId1, instrumentId2);
    }

    /**
     * Keeps accepted values in iteration order; a null collection gives an empty list without
     * calling the predicate.
     */
    public static <T> ArrayList<T> filter(Collection<T> values, Predicate<T> predicate) {
        ArrayList<T> res = new ArrayList<T>();

        if (values != null) {
            for (T value : values) {
                if (predicate.apply(value)) {
                    res.add(value);
                }
            }
        }

        return res;
    }

    public static String formatDecimalValue(long value) {
        return formatDecimalValue(null, value, null);
    }

    /**
     * Bundle.getString returns null for a missing key, a null value or a value of another type, so
     * each of these returns def.
     */
    public static String getString(Bundle bundle, String key, String def) {
        String val = bundle.getString(key);

        return val != null ? val : def;
    }

    /**
     * Returns `it` if it is not null, and the `otherwise` otherwise.
     */
    public static CharSequence ifNull(CharSequence it, CharSequence otherwise) {
        return it != null ? it : otherwise;
    }

    /**
     * Null data or text such as "abc" prints the stack trace and returns def.
     */
    public static double parseDouble(String data, double def) {
        try {
            return Double.parseDouble(data);
        } catch (Exception e) {
            e.printStackTrace();
            return def;
        }
    }

    /**
     * Патчит число по образцу, отдельно целую и дробную части
     * @param target то, что нужно впатчить
     * @param pattern образец для сравнения
     */

    public static String patchDecimal(String target, String pattern) {
        // Example: target "12.345", pattern "12.3": the integer parts match and stay "12", the
        // fraction "345" runs past "3" and loses its last digit, giving "12.34". A lone "." splits
        // into no parts, so "." is returned.
        String[] parts = target.split("\\.");
        String leftTarget = parts.length > 0 ? parts[0] : "";
        String rightTarget = parts.length > 1 ? parts[1] : "";
        String[] partsPattern = pattern.split("\\.");

        String leftPattern = partsPattern.length > 0 ? partsPattern[0] : "";
        String rightPattern = partsPattern.length > 1 ? partsPattern[1] : "";
        leftTarget = patchStringWithDefault(leftTarget, leftPattern, leftTarget);
        rightTarget = patchStringWithDefault(rightTarget, rightPattern, rightTarget);

        return leftTarget + (target.contains(".") ? "." + rightTarget : "");
    }

    /**
     * Scans left to right and removes at most one character. Past the end of pattern, it removes
     * target's last character. At a mismatch that has another character after it, it removes that
     * next character, so "123" against "193" gives "12". Otherwise def is returned.
     */
    private static String patchStringWithDefault(String target, String pattern, String def) {
        for (int i = 0; i < target.length(); i++) {
            if (i >= pattern.length()) {
                return new StringBuilder(target)
                        .deleteCharAt(target.length() - 1)
                        .toString();
            }

            if (target.charAt(i) != pattern.charAt(i) && i + 1 < target.length()) {
                return new StringBuilder(target)
                        .deleteCharAt(i + 1)
                        .toString();
            }
        }
        return def;
    }

    /**
     * Empty input gives an empty list rather than one empty item; null input throws
     * NullPointerException.
     */
    private static ArrayList<String> stringToArray(String string) {
        ArrayList<String> arrayList = new ArrayList<>();
        if (!string.isEmpty()) {
            arrayList.addAll(Arrays.asList(string.split(DIVIDER)));
        }
        return arrayList;
    }

    /**
     * Empty input returns null without parsing; any exception while parsing, including one thrown
     * by the handler, is printed and also gives null.
     */
    public static Bundle stringToBundle(String string) {
        if (string.isEmpty()) {
            return null;
        }
        try {
            HandlerImpl handler = new HandlerImpl();
            Xml.parse(string, handler);
            return handler.getRootBundle();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Spanned underline(String text) {
        return  Html.fromHtml("<u>" + text + "</u>");
    }

    /**
     * NaN and infinite values print as an em dash without prefix or suffix; a null prefix or
     * suffix counts as empty.
     */
    public static String formatDecimalValue(String prefix, long value, String suffix) {
        if (LongDecimal.isNaN(value) || LongDecimal.isInfinite(value)) {
            return "—";
        } else {
            return (prefix != null ? prefix : "") + LongDecimal.toString(value) + (suffix != null ? suffix : "");
        }
    }

    public interface Predicate<T> {
        boolean apply(T value);
    }

    /**
     * Each new bundle is stored in its parent under its key before being pushed, so the top of the
     * stack is always the innermost open bundle and the nesting is rebuilt in one pass.
     */
    public static class HandlerImpl extends DefaultHandler {
        private final Stack<Bundle> bundles = new Stack<>();
        /**
         * Set at each bundle end tag, so after parsing it holds the outermost bundle, which closes
         * last. Stays null if no bundle element was seen.
         */
        private Bundle lastBundle = null;

        private HandlerImpl() {
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) {
            // A string or string_array element outside any bundle element makes peek throw
            // EmptyStackException, and stringToBundle then returns null.
            String key = attributes.getValue(DEF_NAMESPACE, ATTR_KEY);
            if (TAG_STRING.equals(localName)) {
                String value = attributes.getValue(DEF_NAMESPACE, ATTR_VALUE);
                bundles.peek().putString(key, value);
            } else if (TAG_BUNDLE.equals(localName)) {
                Bundle bundle = new Bundle();
                if (!bundles.isEmpty()) {
                    bundles.peek().putBundle(key, bundle);
                }
                bundles.push(bundle);
            } else if (TAG_STRING_ARRAY.equals(localName)) {
                ArrayList<String> array = Utils.parseStringList(attributes.getValue(DEF_NAMESPACE, ATTR_VALUE));
                bundles.peek().putStringArrayList(key, array);
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) {
            if (TAG_BUNDLE.equals(localName)) {
                lastBundle = bundles.pop();
            }
        }

        public Bundle getRootBundle() {
            return lastBundle;
        }
    }
}
