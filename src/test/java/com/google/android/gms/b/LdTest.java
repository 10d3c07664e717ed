/*
 * Runs the ld classes through the nano protobuf runtime. A filled tree must encode to its stated
 * size, decode equal with an equal hash and re-encode to the same bytes. Hand-written byte arrays
 * check skipped unknown fields, dropped values, appended repeated fields, merged message fields,
 * and rejected bad or truncated input.
 */
package com.google.android.gms.b;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.util.Arrays;

import org.junit.Test;

public class LdTest {
    /**
     * Sets every field of a c_2 and of its nested f and d, with a null and a non-ASCII string in
     * the array.
     */
    private static ld.c_2 leaf(String name) {
        ld.c_2 leaf = new ld.c_2();
        leaf.a = new ld.f();
        leaf.a.a = 6;
        leaf.a.b = name;
        leaf.a.c = true;
        leaf.a.d = new String[] {"x", null, "y\u00e9"};
        leaf.b = new ld.d();
        leaf.b.a = 4;
        leaf.b.b = false;
        leaf.b.c = "c";
        leaf.b.d = "d";
        leaf.b.e = "e";
        leaf.c = true;
        leaf.d = name;
        return leaf;
    }

    private static ld.a_2 tree() {
        ld.a_2 tree = new ld.a_2();
        tree.a = 300;
        ld.e entry = new ld.e();
        entry.a = -1;
        entry.b = "entry";
        entry.c = leaf("first");
        // A null element and an empty ld.e; after decoding only two entries are expected, so the
        // null must vanish.
        tree.b = new ld.e[] {entry, null, new ld.e()};
        ld.b_2 group = new ld.b_2();
        group.a = 1;
        group.b = "group";
        group.c = new ld.c_2[] {leaf("second"), null, leaf("third")};
        group.d = true;
        group.e = leaf("fourth").b;
        tree.c = new ld.b_2[] {group};
        return tree;
    }

    /**
     * Narrows each int to a byte so values above 127, such as 0xAC, can be written; only the low
     * eight bits are kept.
     */
    private static byte[] bytes(int... values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) values[i];
        }
        return bytes;
    }

    @Test
    public void aTreeEncodesToItsSizeAndDecodesEqual() throws Exception {
        ld.a_2 tree = tree();
        byte[] bytes = MessageNano.toByteArray(tree);
        assertEquals(tree.getSerializedSize(), bytes.length);
        ld.a_2 back = MessageNano.mergeFrom(new ld.a_2(), bytes);
        assertEquals(tree, back);
        assertEquals(tree.hashCode(), back.hashCode());
        assertEquals(2, back.b.length);
        assertArrayEquals(new String[] {"x", "y\u00e9"}, back.b[0].c.a.d);
        assertEquals(-1, (int) back.b[0].a);
        assertArrayEquals(bytes, MessageNano.toByteArray(back));

        // A deep string change must break equality; then a null array and an array holding only
        // null must compare equal and hash alike.
        back.c[0].c[1].d = "changed";
        assertNotEquals(tree, back);
        back.c = null;
        tree.c = new ld.b_2[] {null};
        assertEquals(tree, back);
        assertEquals(tree.hashCode(), back.hashCode());
        // Empty input must give a message equal to a fresh one.
        assertEquals(new ld.a_2(), MessageNano.mergeFrom(new ld.a_2(), new byte[0]));
    }

    @Test
    public void unknownFieldsOfEveryWireTypeAreSkipped() throws Exception {
        ld.d message = MessageNano.mergeFrom(new ld.d(), bytes(
                72, 0xAC, 0x02,
                81, 1, 2, 3, 4, 5, 6, 7, 8,
                90, 2, 'z', 'z',
                99, 8, 1, 98, 1, 'q', 100,
                109, 1, 2, 3, 4,
                8, 3));
        // The known field is still read after the skipped ones, and c stays unset.
        assertEquals(3, (int) message.a);
        assertNull(message.c);

        // Each of these arrays must throw rather than decode.
        for (byte[] bad : new byte[][] {bytes(99, 8, 1, 108), bytes(14, 1), bytes(0), bytes(100)}) {
            try {
                MessageNano.mergeFrom(new ld.d(), bad);
                fail(Arrays.toString(bad));
            } catch (InvalidProtocolBufferNanoException expected) {
            }
        }
    }

    @Test
    public void valuesOutOfTheirRangeKeepTheEarlierOne() throws Exception {
        // In each pair the later value is expected to be dropped, leaving 2 and 6, while 4 on its
        // own is kept.
        assertEquals(2, (int) MessageNano.mergeFrom(new ld.d(), bytes(8, 2, 8, 5)).a);
        assertEquals(6, (int) MessageNano.mergeFrom(new ld.f(), bytes(8, 6, 8, 7)).a);
        assertEquals(4, (int) MessageNano.mergeFrom(new ld.d(), bytes(8, 4)).a);
    }

    @Test
    public void runsOfARepeatedFieldAppendAndARepeatedMessageMerges() throws Exception {
        // Repeated strings split by another field still append in order.
        ld.f strings = MessageNano.mergeFrom(new ld.f(), bytes(34, 1, 'a', 34, 1, 'b', 24, 1, 34, 1, 'c'));
        assertArrayEquals(new String[] {"a", "b", "c"}, strings.d);
        assertEquals(true, strings.c);

        ld.a_2 entries = MessageNano.mergeFrom(new ld.a_2(), bytes(18, 2, 8, 1, 26, 0, 18, 0));
        assertEquals(2, entries.b.length);
        assertEquals(1, entries.c.length);

        // Two occurrences of the same message field merge, so both nested values end up in one
        // object.
        ld.c_2 merged = MessageNano.mergeFrom(new ld.c_2(), bytes(18, 2, 8, 1, 18, 2, 16, 1));
        assertEquals(1, (int) merged.b.a);
        assertEquals(true, merged.b.b);
    }

    @Test
    public void truncatedInputThrows() throws Exception {
        byte[] bytes = MessageNano.toByteArray(tree());
        // Cuts the valid encoding at three lengths, and every cut must throw.
        for (int length : new int[] {bytes.length - 1, 5, 2}) {
            try {
                MessageNano.mergeFrom(new ld.a_2(), Arrays.copyOf(bytes, length));
                fail("read " + length + " bytes");
            } catch (InvalidProtocolBufferNanoException expected) {
            }
        }
    }
}
