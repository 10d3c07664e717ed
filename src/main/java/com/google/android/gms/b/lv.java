package com.google.android.gms.b;

/**
 * The lock for the shared empty arrays, and equals and hash for repeated fields. Like the writer,
 * both skip null elements, so a null array is like an empty one.
 */
public final class lv {
    public static final Object a = new Object();

    public static boolean a(Object[] first, Object[] second) {
        int i = 0;
        int j = 0;
        int firstLength = first == null ? 0 : first.length;
        int secondLength = second == null ? 0 : second.length;
        while (true) {
            while (i < firstLength && first[i] == null) {
                ++i;
            }
            while (j < secondLength && second[j] == null) {
                ++j;
            }
            if (i >= firstLength || j >= secondLength) {
                return i >= firstLength && j >= secondLength;
            }
            if (!first[i++].equals(second[j++])) {
                return false;
            }
        }
    }

    public static int a(Object[] array) {
        int hash = 0;
        for (int i = 0; array != null && i < array.length; ++i) {
            if (array[i] != null) {
                hash = hash * 31 + array[i].hashCode();
            }
        }
        return hash;
    }
}
