package com.google.android.gms.b;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Writes fields in the protocol-buffer wire format into a byte array. A tag is the field number
 * times 8 plus the wire type: 0 for varints, 2 for strings and messages.
 */
public final class lq {
    private final byte[] a;
    private int b;

    lq(byte[] buffer) {
        a = buffer;
    }

    /**
     * Thrown when the array has no room left.
     */
    public static class a_2 extends IOException {
        a_2() {
            super("No room left in the buffer.");
        }
    }

    // A negative value takes ten bytes, as the int is widened to a long.
    public void a(int field, int value) throws a_2 {
        c(field << 3);
        c(value);
    }

    public void a(int field, boolean value) throws a_2 {
        c(field << 3);
        d(value ? 1 : 0);
    }

    public void a(int field, String value) throws a_2 {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        c(field << 3 | 2);
        c(bytes.length);
        if (a.length - b < bytes.length) {
            throw new a_2();
        }
        System.arraycopy(bytes, 0, a, b, bytes.length);
        b += bytes.length;
    }

    public void a(int field, lx value) throws a_2 {
        c(field << 3 | 2);
        c(value.d());
        value.a(this);
    }

    private void c(long value) throws a_2 {
        while ((value & ~0x7FL) != 0) {
            d((int) value & 0x7F | 0x80);
            value >>>= 7;
        }
        d((int) value);
    }

    private void d(int value) throws a_2 {
        if (b == a.length) {
            throw new a_2();
        }
        a[b++] = (byte) value;
    }

    public static int b(int field, int value) {
        return a(field << 3) + a(value);
    }

    public static int b(int field, boolean value) {
        return a(field << 3) + 1;
    }

    public static int b(int field, String value) {
        return a(field << 3) + b(value);
    }

    // A string's length and its UTF-8 bytes, without the tag.
    public static int b(String value) {
        int length = value.getBytes(StandardCharsets.UTF_8).length;
        return a(length) + length;
    }

    public static int c(int field, lx value) {
        int length = value.e();
        return a(field << 3) + a(length) + length;
    }

    private static int a(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            ++size;
            value >>>= 7;
        }
        return size;
    }
}
