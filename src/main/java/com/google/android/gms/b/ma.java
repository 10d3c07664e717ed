package com.google.android.gms.b;

/**
 * Helpers of the message readers in ld.
 */
public final class ma {
    public static final String[] f = new String[0];

    /**
     * Steps over the field of a tag that the reader doesn't know. Returns false for an end-group
     * tag, which ends the message being read.
     */
    public static boolean a(lp input, int tag) throws lw {
        switch (tag & 7) {
            case 0:
                input.i();
                return true;
            case 1:
                input.b(8);
                return true;
            case 2:
                input.b(input.j());
                return true;
            case 3:
                while (input.a() != 0 && a(input, input.d)) {
                }
                if (input.d != (tag & ~7 | 4)) {
                    throw new lw("Group not ended by its own tag.");
                }
                return true;
            case 4:
                return false;
            case 5:
                input.b(4);
                return true;
            default:
                throw new lw("Wire type " + (tag & 7) + " is unknown.");
        }
    }

    /**
     * Counts the run of one repeated tag that starts at the field just tagged, then goes back to
     * that field.
     */
    public static int b(lp input, int tag) throws lw {
        int start = input.b;
        int count = 1;
        a(input, tag);
        while (input.a() == tag) {
            a(input, tag);
            ++count;
        }
        input.b = start;
        return count;
    }
}
