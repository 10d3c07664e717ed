package com.google.android.gms.b;

import java.io.UnsupportedEncodingException;

/**
 * Base of the message classes in ld. S caches the size that b() computed, -1 until then.
 */
public abstract class lx {
    protected volatile int S = -1;

    // The base holds no fields, so it writes nothing.
    public void a(lq output) throws lq.a_2 {
    }

    protected int b() {
        return 0;
    }

    public abstract lx b(lp input) throws lw, UnsupportedEncodingException;

    // The cached size, computed first when there is none.
    public int d() {
        if (S < 0) {
            e();
        }
        return S;
    }

    // Computes the size anew and caches it.
    public int e() {
        return S = b();
    }

    // The message as bytes.
    public static byte[] a(lx message) throws lq.a_2 {
        byte[] bytes = new byte[message.e()];
        message.a(new lq(bytes));
        return bytes;
    }

    // Reads the bytes into the message and returns it. The bytes must end where a message ends.
    public static <T extends lx> T a(T message, byte[] bytes) throws lw, UnsupportedEncodingException {
        lp input = new lp(bytes);
        message.b(input);
        if (input.d != 0) {
            throw new lw("Message ended inside a group.");
        }
        return message;
    }
}
