package com.google.android.gms.b;

import java.io.IOException;

/**
 * Bytes that are no valid message: truncated, or malformed.
 */
public class lw extends IOException {
    public lw(String message) {
        super(message);
    }
}
