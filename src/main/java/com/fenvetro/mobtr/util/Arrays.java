package com.fenvetro.mobtr.util;

/**
 * Array helpers used by the protocol classes.
 */
public final class Arrays {

    private Arrays() {
    }

    public static void fillArray(int[] a, int value) {
        fillArray(a, 0, a.length, value);
    }

    /**
     * Fills a[from] up to, but not including, a[to].
     */
    public static void fillArray(int[] a, int from, int to, int value) {
        for (int i = from; i < to; i++)
            a[i] = value;
    }

    public static int hashCode(long[] a) {
        int result = 1;
        for (int i = 0; i < a.length; i++)
            result = 31 * result + (int) (a[i] ^ (a[i] >>> 32));
        return result;
    }

    /**
     * True if the first n elements of a and b are equal (or both null).
     */
    public static boolean equals(Object[] a, Object[] b, int n) {
        if (a == b)
            return true;
        if (a == null || b == null || a.length < n || b.length < n)
            return false;
        for (int i = 0; i < n; i++) {
            Object x = a[i];
            Object y = b[i];
            if (x == null ? y != null : !x.equals(y))
                return false;
        }
        return true;
    }

    /**
     * Position at which key goes into the sorted range a[lo..hi] (both inclusive): after every
     * element that compares less than or equal to it, so equal elements keep their insertion order.
     */
    public static int binarySearchTail(Object[] a, Object key, int lo, int hi, Comparator c) {
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            if (c.compare(a[mid], key) <= 0)
                lo = mid + 1;
            else
                hi = mid - 1;
        }
        return lo;
    }

    /**
     * Index of an element of the sorted range a[lo..hi] that equals key, or a negative value if
     * none does. Elements that only compare as equal to key are checked with equals().
     */
    public static int binarySearchEquals(Object[] a, Object key, int lo, int hi, Comparator c) {
        int from = lo;
        int to = hi;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int cmp = c.compare(a[mid], key);
            if (cmp < 0) {
                lo = mid + 1;
            } else if (cmp > 0) {
                hi = mid - 1;
            } else {
                if (a[mid].equals(key))
                    return mid;
                for (int i = mid - 1; i >= from && c.compare(a[i], key) == 0; i--)
                    if (a[i].equals(key))
                        return i;
                for (int i = mid + 1; i <= to && c.compare(a[i], key) == 0; i++)
                    if (a[i].equals(key))
                        return i;
                return -(mid + 1);
            }
        }
        return -(lo + 1);
    }
}
