package com.google.android.gms.b;

import java.io.UnsupportedEncodingException;

/**
 * Reads fields in the protocol-buffer wire format from a byte array, up to a limit that a nested
 * message narrows to its own length.
 */
public final class lp {
    private final byte[] a;
    int b;
    private int c;
    /** The last tag read, 0 at the limit. */
    int d;

    lp(byte[] buffer) {
        a = buffer;
        c = buffer.length;
    }

    // The next tag, or 0 at the limit.
    public int a() throws lw {
        if (b == c) {
            return d = 0;
        }
        d = (int) i();
        if (d == 0) {
            throw new lw("Tag 0 is no tag.");
        }
        return d;
    }

    public int f() throws lw {
        return (int) i();
    }

    public boolean g() throws lw {
        return i() != 0;
    }

    public String h() throws lw, UnsupportedEncodingException {
        int length = j();
        return new String(a, b(length), length, "UTF-8");
    }

    // Reads a length-delimited message into the one given, which must end at that length.
    public void a(lx message) throws lw, UnsupportedEncodingException {
        int length = j();
        int limit = c;
        c = b + length;
        message.b(this);
        if (d != 0) {
            throw new lw("Message ended inside a group.");
        }
        c = limit;
    }

    long i() throws lw {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (b == c) {
                throw new lw("Input ended inside a varint.");
            }
            byte next = a[b++];
            value |= (long) (next & 0x7F) << shift;
            if (next >= 0) {
                return value;
            }
        }
        throw new lw("Varint longer than ten bytes.");
    }

    // A length that fits in what is left.
    int j() throws lw {
        long length = i();
        if (length < 0 || length > c - b) {
            throw new lw("Length past the end of the input.");
        }
        return (int) length;
    }

    // Steps over count bytes and returns where they start.
    int b(int count) throws lw {
        if (count > c - b) {
            throw new lw("Input ended inside a field.");
        }
        b += count;
        return b - count;
    }
}
