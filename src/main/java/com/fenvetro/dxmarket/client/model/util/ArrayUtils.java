/*
 * Char array helpers: concatenation into a new array, copying a half-open range, and in-place
 * reversal.
 */
package com.fenvetro.dxmarket.client.model.util;

public class ArrayUtils {

    public static char[] append(char[] firstArr, char[] secondArr) {
        int newLength = firstArr.length + secondArr.length;
        char[] newArr = new char[newLength];
        for (int i = 0; i < newLength; i++) {
            // Indices past the end of firstArr read from secondArr, e.g. {a,b} plus {c} gives
            // {a,b,c}.
            newArr[i] = (i < firstArr.length) ? firstArr[i] : secondArr[i - firstArr.length];
        }

        return newArr;
    }

    public static char[] getPartOf(char[] arr, int startIdx, int endIdx) {
        // The range is half-open; an endIdx below startIdx gives a negative size and throws
        // NegativeArraySizeException.
        char[] result = new char[endIdx - startIdx];

        for(int i = startIdx; i < endIdx; i++) {
            result[i - startIdx] = arr[i];
        }

        return result;
    }

    /**
     * Mutates and returns the passed array; for odd lengths the middle element stays where it is.
     */
    public static char[] reverse(final char[] arr) {
        for(int i = 0; i < arr.length/2; i++) {
            swap(arr, i, arr.length - (i + 1));
        }
        return arr;
    }

    private static void swap(char[] arr, int idx1, int idx2) {
        final char tmp = arr[idx1];
        arr[idx1] = arr[idx2];
        arr[idx2] = tmp;
    }
}
