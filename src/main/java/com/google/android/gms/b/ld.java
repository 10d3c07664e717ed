/*
 * Holds five protobuf nano message classes that nest inside one another, each able to serialize
 * itself, report its encoded size, parse itself from bytes, and compare and hash by field values.
 * Every class follows the same cycle: the constructor calls clear(), which sets scalar fields to
 * null, repeated fields to a shared empty array, and cachedSize to -1. writeTo emits only fields
 * that are set, computeSerializedSize adds up the same fields, and mergeFrom fills fields from a
 * tag-driven loop. The only shared state is each class's lazily created empty array, guarded by
 * InternalNano.LAZY_INIT_LOCK.
 */
package com.google.android.gms.b;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Each message class here writes its fields in ascending field number and reads them back in its
 * own mergeFrom loop. a_2 holds e and b_2 entries, e holds one c_2, c_2 holds an f and a d, and b_2
 * holds c_2 entries and a d.
 */
public interface ld {
    /**
     * Sits at the top of the nesting: field 1 is an optional int32 (a), field 2 is a repeated e
     * (b), and field 3 is a repeated b_2 (c). A null a means unset and is skipped everywhere,
     * while b and c are never null after clear(), only empty.
     */
    public static final class a_2
    extends MessageNano {
        /**
         * Volatile, so a thread that sees a non-null value also sees a fully built array under the
         * double-checked pattern in emptyArray().
         */
        private static volatile a_2[] d;
        public e[] b;
        public b_2[] c;
        public Integer a;

        /**
         * Calling clear() here means a fresh instance starts with empty, non-null arrays and a
         * cachedSize of -1, the same state a reused instance gets after clear().
         */
        public a_2() {
            this.clear();
        }

        // Shared empty array, created lazily under the common lock.
        public static a_2[] emptyArray() {
            // The unlocked check skips the lock on every call after the first. The second check
            // inside the lock stops two racing threads from each storing a different array.
            if (d == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (d == null) {
                        a_2.d = new a_2[0];
                    }
                }
            }
            return d;
        }

        /**
         * Null fields and null array elements are left out. computeSerializedSize() must leave out
         * exactly the same ones, or the computed size will not match the bytes written.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Used only by the while loop over c; the loop over b keeps its own counter.
            int index = 0;
            // Unset is null, not zero, so an explicit 0 is still written: a = 0 gives the tag byte
            // 8 followed by one zero byte.
            if (this.a != null) {
                output.writeInt32(1, this.a.intValue());
            }
            // An empty array, the state clear() leaves, writes nothing for field 2.
            if (this.b != null && this.b.length > 0) {
                for (int i = 0; i < this.b.length; ++i) {
                    e entry = this.b[i];
                    if (entry == null) continue;
                    output.writeMessage(2, entry);
                }
            }
            if (this.c != null && this.c.length > 0) {
                // Each b_2 is written length-delimited under tag 26, in array order, so reading
                // gives back the same order.
                while (index < this.c.length) {
                    b_2 group = this.c[index];
                    if (group != null) {
                        output.writeMessage(3, group);
                    }
                    ++index;
                }
            }
            // The superclass share goes after this class's own fields, and computeSerializedSize
            // starts from that same share so both totals agree.
            super.writeTo(output);
        }

        /**
         * Size of what writeTo writes, starting from the superclass share. Keep every branch in step
         * with the writer.
         */
        @Override
        protected int computeSerializedSize() {
            int index = 0;
            int size = super.computeSerializedSize();
            if (this.a != null) {
                // computeInt32Size counts one tag byte plus the varint: a = 5 costs 2 bytes, while
                // a negative value such as -1 is sign-extended to a 10-byte varint, costing 11.
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.a.intValue());
            }
            if (this.b != null && this.b.length > 0) {
                for (int i = 0; i < this.b.length; ++i) {
                    e entry = this.b[i];
                    if (entry != null) {
                        // computeMessageSize counts the tag, the length prefix and the nested
                        // message's own size; a nested e of 3 bytes costs 1 + 1 + 3 = 5 bytes
                        // here.
                        size += CodedOutputByteBufferNano.computeMessageSize(2, entry);
                    }
                }
            }
            if (this.c != null && this.c.length > 0) {
                while (index < this.c.length) {
                    b_2 group = this.c[index];
                    if (group != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, group);
                    }
                    ++index;
                }
            }
            return size;
        }

        /**
         * Returns this so a reset can be chained. Setting cachedSize to -1 marks any size worked
         * out earlier as stale, since the fields it described are gone.
         */
        public a_2 clear() {
            this.a = null;
            // The shared empty arrays are never written to, because mergeFrom always builds a new,
            // larger array and copies into it.
            this.b = e.emptyArray();
            this.c = b_2.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        /**
         * Two messages are equal when a matches with null handled explicitly, and b and c match
         * element by element through InternalNano.equals.
         */
        @Override
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (!(object instanceof a_2)) {
                return false;
            }
            a_2 other = (a_2) object;
            // A null a equals only a null a; otherwise Integer.equals compares the values.
            if (this.a == null ? other.a != null : !this.a.equals(other.a)) {
                return false;
            }
            if (!InternalNano.equals(this.b, other.b)) {
                return false;
            }
            return InternalNano.equals(this.c, other.c);
        }

        /**
         * Reads tags until tag 0, or until parseUnknownField returns false for a tag not handled
         * here. A tag is the field number times 8 plus the wire type. So 8 is field 1 as a varint,
         * and 18 and 26 are fields 2 and 3 as length-delimited values, matching the numbers used
         * when writing.
         */
        @Override
        public a_2 mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Each pass reads one tag and either stores a field or stops. Later occurrences of a
            // scalar field overwrite earlier ones.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    default: {
                        if (WireFormatNano.parseUnknownField(input, tag)) continue;
                        return this;
                    }
                    case 0:
                        return this;
                    case 8: {
                        // The int is boxed into an Integer, so reading a 0 on the wire still marks
                        // a as set.
                        this.a = input.readInt32();
                        continue;
                    }
                    case 18: {
                        // Grows the array by the run of repeated entries; the tag between them is read and dropped.
                        int count = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        // Existing entries are kept and new ones appended, so two runs of field 2
                        // split by another field both survive. For example, 2 entries already
                        // present plus a run of 3 gives an array of 5, with new entries at indexes
                        // 2 to 4.
                        int i = this.b == null ? 0 : this.b.length;
                        e[] entries = new e[count + i];
                        if (i != 0) {
                            System.arraycopy(this.b, 0, entries, 0, i);
                        }
                        // All but the last entry are followed by a readTag that consumes the next
                        // entry's tag. The last entry is read outside the loop so that the tag
                        // after the run is left for the outer readTag to dispatch.
                        while (i < entries.length - 1) {
                            entries[i] = new e();
                            input.readMessage(entries[i]);
                            input.readTag();
                            ++i;
                        }
                        // The count includes the entry whose tag was just read, so it is at least
                        // 1 and this slot always exists.
                        entries[i] = new e();
                        input.readMessage(entries[i]);
                        this.b = entries;
                        continue;
                    }
                    case 26: {
                        // Same append-and-read pattern as field 2, building b_2 instances for
                        // field 3 into c.
                        int count = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int i = this.c == null ? 0 : this.c.length;
                        b_2[] groups = new b_2[count + i];
                        if (i != 0) {
                            System.arraycopy(this.c, 0, groups, 0, i);
                        }
                        while (i < groups.length - 1) {
                            groups[i] = new b_2();
                            input.readMessage(groups[i]);
                            input.readTag();
                            ++i;
                        }
                        groups[i] = new b_2();
                        input.readMessage(groups[i]);
                        this.c = groups;
                        continue;
                    }
                }
            }
        }

        /**
         * Mixes the class name with a, b and c in the order equals checks them, so messages that
         * compare equal hash alike.
         */
        @Override
        public int hashCode() {
            // The seed is (class name hash + 527) * 31, where 527 is 17 * 31. This keeps messages
            // of different classes with identical fields from sharing a hash.
            int hash = (this.getClass().getName().hashCode() + 527) * 31;
            return (((this.a == null ? 0 : this.a.hashCode()) + hash) * 31 + InternalNano.hashCode(this.b)) * 31 + InternalNano.hashCode(this.c);
        }
    }

    /**
     * Element type of a_2.b. Field 1 is an optional int32 (a), field 2 an optional string (b), and
     * field 3 an optional nested c_2 (c). It has no repeated fields, so clear() only nulls.
     */
    public static final class e
    extends MessageNano {
        /**
         * Volatile for the same double-checked publication as a_2.d.
         */
        private static volatile e[] d;
        public Integer a;
        public c_2 c;
        public String b;

        public e() {
            this.clear();
        }

        /**
         * Lazily created shared empty array, the same way as a_2.emptyArray(). a_2.clear() stores
         * it in a_2.b.
         */
        public static e[] emptyArray() {
            if (d == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (d == null) {
                        e.d = new e[0];
                    }
                }
            }
            return d;
        }

        /**
         * Fields go out in ascending order (1, 2, 3), each only when non-null, followed by the
         * superclass share.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.a != null) {
                output.writeInt32(1, this.a.intValue());
            }
            if (this.b != null) {
                // The string goes out as UTF-8 with a length prefix: b = "ab" costs one tag byte,
                // one length byte and two data bytes, 4 in all.
                output.writeString(2, this.b);
            }
            if (this.c != null) {
                output.writeMessage(3, this.c);
            }
            super.writeTo(output);
        }

        /**
         * Mirrors writeTo field for field. The last field is folded into the return with a
         * conditional rather than a separate if.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.a != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.a.intValue());
            }
            if (this.b != null) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.b);
            }
            return this.c != null ? size + CodedOutputByteBufferNano.computeMessageSize(3, this.c) : size;
        }

        /**
         * Nulling all three fields leaves an instance that writes nothing but the superclass
         * share.
         */
        public e clear() {
            this.a = null;
            this.b = null;
            this.c = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Compares a, b and c in turn, treating two nulls as equal. For c it delegates to
         * c_2.equals, so the nested messages are compared by value.
         */
        @Override
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (!(object instanceof e)) {
                return false;
            }
            e other = (e) object;
            if (this.a == null ? other.a != null : !this.a.equals(other.a)) {
                return false;
            }
            if (this.b == null ? other.b != null : !this.b.equals(other.b)) {
                return false;
            }
            return this.c == null ? other.c == null : this.c.equals(other.c);
        }

        @Override
        public e mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    default: {
                        if (WireFormatNano.parseUnknownField(input, tag)) continue;
                        return this;
                    }
                    case 0: {
                        return this;
                    }
                    case 8: {
                        this.a = input.readInt32();
                        continue;
                    }
                    case 18: {
                        // A repeated string tag overwrites b, so the last occurrence wins.
                        this.b = input.readString();
                        continue;
                    }
                    case 26: {
                        // An existing c is kept and merged into, so a second field-3 occurrence
                        // adds its fields to the first rather than replacing the whole c_2.
                        if (this.c == null) {
                            this.c = new c_2();
                        }
                        input.readMessage(this.c);
                        continue;
                    }
                }
            }
        }

        /**
         * Same 31-multiplier chain as a_2, seeded the same way, over a, b and c in equals order.
         */
        @Override
        public int hashCode() {
            int hash = (this.getClass().getName().hashCode() + 527) * 31;
            hash = ((this.a == null ? 0 : this.a.hashCode()) + hash) * 31;
            return ((this.b == null ? 0 : this.b.hashCode()) + hash) * 31 + (this.c != null ? this.c.hashCode() : 0);
        }
    }

    /**
     * Element type of b_2.c and the single nested message of e.c. Field 1 is a nested f (a), field
     * 2 a nested d (b), field 3 a bool (c), and field 4 a string (d). The String field named d is
     * unrelated to the class d, which is the type of field b.
     */
    public static final class c_2
    extends MessageNano {
        /**
         * Volatile for double-checked publication, as in the other classes.
         */
        private static volatile c_2[] e;
        public d b;
        public String d;
        public f a;
        public Boolean c;

        public c_2() {
            this.clear();
        }

        /**
         * Shared empty array that b_2.clear() stores in b_2.c.
         */
        public static c_2[] emptyArray() {
            if (e == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (e == null) {
                        c_2.e = new c_2[0];
                    }
                }
            }
            return e;
        }

        /**
         * Writes fields 1 to 4 in order, each only when set; the two nested messages come first,
         * length-delimited.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.a != null) {
                output.writeMessage(1, this.a);
            }
            if (this.b != null) {
                output.writeMessage(2, this.b);
            }
            if (this.c != null) {
                // A bool is a one-byte varint, so c costs 2 bytes with its tag, whether it is true
                // or false.
                output.writeBool(3, this.c.booleanValue());
            }
            if (this.d != null) {
                output.writeString(4, this.d);
            }
            super.writeTo(output);
        }

        /**
         * Each branch matches one branch of writeTo. Adding a field to one without the other makes
         * the declared length of an enclosing message disagree with its bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.a != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.a);
            }
            if (this.b != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.b);
            }
            if (this.c != null) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, this.c.booleanValue());
            }
            return this.d != null ? size + CodedOutputByteBufferNano.computeStringSize(4, this.d) : size;
        }

        /**
         * All four fields go to null; c_2 has no repeated field to reset.
         */
        public c_2 clear() {
            this.a = null;
            this.b = null;
            this.c = null;
            this.d = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Field-by-field comparison; the nested a and b compare through f.equals and d.equals.
         */
        @Override
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (!(object instanceof c_2)) {
                return false;
            }
            c_2 other = (c_2) object;
            if (this.a == null ? other.a != null : !this.a.equals(other.a)) {
                return false;
            }
            if (this.b == null ? other.b != null : !this.b.equals(other.b)) {
                return false;
            }
            if (this.c == null ? other.c != null : !this.c.equals(other.c)) {
                return false;
            }
            return this.d == null ? other.d == null : this.d.equals(other.d);
        }

        /**
         * Tag 10 is field 1 with wire type 2 (1 * 8 + 2), tag 24 is field 3 as a varint (3 * 8 +
         * 0), and tag 34 is field 4 length-delimited (4 * 8 + 2).
         */
        @Override
        public c_2 mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    default: {
                        if (WireFormatNano.parseUnknownField(input, tag)) continue;
                        return this;
                    }
                    case 0: {
                        return this;
                    }
                    case 10: {
                        // Reuses an existing f, so repeated occurrences merge their fields into
                        // one nested message.
                        if (this.a == null) {
                            this.a = new f();
                        }
                        input.readMessage(this.a);
                        continue;
                    }
                    case 18: {
                        // Same merge-into-existing rule for the nested d.
                        if (this.b == null) {
                            this.b = new d();
                        }
                        input.readMessage(this.b);
                        continue;
                    }
                    case 24: {
                        // Any varint is read as a bool: zero gives false and anything else gives
                        // true.
                        this.c = input.readBool();
                        continue;
                    }
                    case 34: {
                        this.d = input.readString();
                        continue;
                    }
                }
            }
        }

        /**
         * Folds a, b, c and d into the hash in equals order, with null counting as 0.
         */
        @Override
        public int hashCode() {
            int hash = (this.getClass().getName().hashCode() + 527) * 31;
            hash = ((this.a == null ? 0 : this.a.hashCode()) + hash) * 31;
            hash = ((this.b == null ? 0 : this.b.hashCode()) + hash) * 31;
            return ((this.c == null ? 0 : this.c.hashCode()) + hash) * 31 + (this.d != null ? this.d.hashCode() : 0);
        }
    }

    /**
     * Has no emptyArray; c_2.b and b_2.e hold it as a single optional field. Field 1 is an int32
     * (a) limited on read to 0 through 4, field 2 a bool (b), and fields 3 to 5 are strings (c, d,
     * e).
     */
    public static final class d
    extends MessageNano {
        public Boolean b;
        public Integer a;
        public String c;
        public String e;
        public String d;

        /**
         * Starts with every field null, so a new d encodes to nothing but the superclass share.
         */
        public d() {
            this.clear();
        }

        /**
         * Writes fields 1 to 5 in order; a is written whatever its value, even though mergeFrom
         * would drop values outside 0 to 4.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.a != null) {
                output.writeInt32(1, this.a.intValue());
            }
            if (this.b != null) {
                output.writeBool(2, this.b.booleanValue());
            }
            if (this.c != null) {
                output.writeString(3, this.c);
            }
            if (this.d != null) {
                output.writeString(4, this.d);
            }
            if (this.e != null) {
                output.writeString(5, this.e);
            }
            super.writeTo(output);
        }

        /**
         * Mirrors writeTo; the string sizes each include tag, length prefix and UTF-8 bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.a != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.a.intValue());
            }
            if (this.b != null) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, this.b.booleanValue());
            }
            if (this.c != null) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.c);
            }
            if (this.d != null) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.d);
            }
            return this.e != null ? size + CodedOutputByteBufferNano.computeStringSize(5, this.e) : size;
        }

        /**
         * Resets all five fields to null and marks the cached size stale.
         */
        public d clear() {
            this.a = null;
            this.b = null;
            this.c = null;
            this.d = null;
            this.e = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Two d messages are equal only if all five fields match, with null matching only null.
         */
        @Override
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (!(object instanceof d)) {
                return false;
            }
            d other = (d) object;
            if (this.a == null ? other.a != null : !this.a.equals(other.a)) {
                return false;
            }
            if (this.b == null ? other.b != null : !this.b.equals(other.b)) {
                return false;
            }
            if (this.c == null ? other.c != null : !this.c.equals(other.c)) {
                return false;
            }
            if (this.d == null ? other.d != null : !this.d.equals(other.d)) {
                return false;
            }
            return this.e == null ? other.e == null : this.e.equals(other.e);
        }

        @Override
        public d mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    default: {
                        if (WireFormatNano.parseUnknownField(input, tag)) continue;
                        return this;
                    }
                    case 0: {
                        return this;
                    }
                    case 8: {
                        // Only values 0 to 4 are accepted; others are skipped.
                        int value = input.readInt32();
                        switch (value) {
                            default: {
                                continue;
                            }
                            case 0: 
                            case 1: 
                            case 2: 
                            case 3: 
                            case 4: 
                        }
                        // Only cases 0 to 4 fall through to this assignment. A value such as 7
                        // takes the default branch, so a keeps whatever it held before and the
                        // value read is dropped.
                        this.a = value;
                        continue;
                    }
                    case 16: {
                        // Like c_2.c, any nonzero varint reads as true.
                        this.b = input.readBool();
                        continue;
                    }
                    case 26: {
                        this.c = input.readString();
                        continue;
                    }
                    case 34: {
                        this.d = input.readString();
                        continue;
                    }
                    case 42: {
                        this.e = input.readString();
                        continue;
                    }
                }
            }
        }

        /**
         * Uses a.intValue() directly, which equals Integer.hashCode(), so the result matches what
         * a.hashCode() would give.
         */
        @Override
        public int hashCode() {
            int hash = (this.getClass().getName().hashCode() + 527) * 31;
            hash = ((this.a == null ? 0 : this.a.intValue()) + hash) * 31;
            hash = ((this.b == null ? 0 : this.b.hashCode()) + hash) * 31;
            hash = ((this.c == null ? 0 : this.c.hashCode()) + hash) * 31;
            return ((this.d == null ? 0 : this.d.hashCode()) + hash) * 31 + (this.e != null ? this.e.hashCode() : 0);
        }
    }

    /**
     * Field 1 is an int32 (a) limited on read to 0 through 6, field 2 a string (b), field 3 a bool
     * (c), and field 4 a repeated string (d). It is the type of c_2.a.
     */
    public static final class f
    extends MessageNano {
        public Boolean c;
        public String b;
        public Integer a;
        public String[] d;

        /**
         * Through clear(), d starts as an empty array, so callers can read d.length on a new
         * instance.
         */
        public f() {
            this.clear();
        }

        public f clear() {
            this.a = null;
            this.b = null;
            this.c = null;
            // Repeated strings start as WireFormatNano.EMPTY_STRING_ARRAY, not null. The writer and
            // the size both accept either.
            this.d = WireFormatNano.EMPTY_STRING_ARRAY;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Scalar fields go first in field order, then each non-null string of d under tag 34, then
         * the superclass share.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.a != null) {
                output.writeInt32(1, this.a.intValue());
            }
            if (this.b != null) {
                output.writeString(2, this.b);
            }
            if (this.c != null) {
                output.writeBool(3, this.c.booleanValue());
            }
            // Null elements are skipped here and in computeSerializedSize(), so the count there
            // covers only what is written.
            if (this.d != null && this.d.length > 0) {
                for (int i = 0; i < this.d.length; ++i) {
                    String value = this.d[i];
                    if (value == null) continue;
                    output.writeString(4, value);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Drives the while loop over d below; the scalar fields do not use it.
            int index = 0;
            int size = super.computeSerializedSize();
            if (this.a != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.a.intValue());
            }
            if (this.b != null) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.b);
            }
            if (this.c != null) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, this.c.booleanValue());
            }
            if (this.d != null && this.d.length > 0) {
                // dataSize sums each string's length prefix plus bytes, and count tallies the
                // tags. For d = {"ab", null, "c"}, dataSize is (1+2) + (1+1) = 5 and count is 2,
                // adding 7 bytes.
                int dataSize = 0;
                int count = 0;
                while (index < this.d.length) {
                    String value = this.d[index];
                    if (value != null) {
                        ++count;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(value);
                    }
                    ++index;
                }
                // One tag byte per non-null element.
                size = size + dataSize + count * 1;
            }
            return size;
        }

        /**
         * Compares a, b and c with null handling, then d element by element through
         * InternalNano.equals.
         */
        @Override
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (!(object instanceof f)) {
                return false;
            }
            f other = (f) object;
            if (this.a == null ? other.a != null : !this.a.equals(other.a)) {
                return false;
            }
            if (this.b == null ? other.b != null : !this.b.equals(other.b)) {
                return false;
            }
            if (this.c == null ? other.c != null : !this.c.equals(other.c)) {
                return false;
            }
            return InternalNano.equals(this.d, other.d);
        }

        @Override
        public f mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    default: {
                        if (WireFormatNano.parseUnknownField(input, tag)) continue;
                        return this;
                    }
                    case 0: {
                        return this;
                    }
                    case 8: {
                        // Only values 0 to 6 are accepted; others are skipped.
                        int value = input.readInt32();
                        switch (value) {
                            default: {
                                continue;
                            }
                            case 0: 
                            case 1: 
                            case 2: 
                            case 3: 
                            case 4: 
                            case 5: 
                            case 6: 
                        }
                        // Cases 0 to 6 fall through to here; any other value leaves a unchanged
                        // and is not stored.
                        this.a = value;
                        continue;
                    }
                    case 18: {
                        this.b = input.readString();
                        continue;
                    }
                    case 24: {
                        this.c = input.readBool();
                        continue;
                    }
                    case 34: {
                        // Same append-after-existing scheme as a_2's repeated messages. The
                        // strings are read directly, though, with no message objects built.
                        int count = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                        int i = this.d == null ? 0 : this.d.length;
                        String[] values = new String[count + i];
                        if (i != 0) {
                            System.arraycopy(this.d, 0, values, 0, i);
                        }
                        // Each string but the last is followed by a readTag that eats the next
                        // same-tag entry's tag. The last is read here without one, so the outer
                        // loop sees the tag that follows the run.
                        while (i < values.length - 1) {
                            values[i] = input.readString();
                            input.readTag();
                            ++i;
                        }
                        values[i] = input.readString();
                        this.d = values;
                        continue;
                    }
                }
            }
        }

        /**
         * Chains a, b, c and the array hash of d, in the same order equals uses.
         */
        @Override
        public int hashCode() {
            int hash = (this.getClass().getName().hashCode() + 527) * 31;
            hash = ((this.a == null ? 0 : this.a.intValue()) + hash) * 31;
            return (((this.b == null ? 0 : this.b.hashCode()) + hash) * 31 + (this.c != null ? this.c.hashCode() : 0)) * 31 + InternalNano.hashCode(this.d);
        }
    }

    /**
     * Element type of a_2.c. Field 1 is an int32 (a), field 2 a string (b), field 3 a repeated c_2
     * (c), field 4 a bool (d), and field 5 a nested d (e).
     */
    public static final class b_2
    extends MessageNano {
        /**
         * Volatile for double-checked publication of the shared empty array.
         */
        private static volatile b_2[] f;
        public Boolean d;
        public c_2[] c;
        public String b;
        public d e;
        public Integer a;

        /**
         * clear() gives c the shared empty c_2 array, so c is never null on a new instance.
         */
        public b_2() {
            this.clear();
        }

        /**
         * Shared empty array that a_2.clear() stores in a_2.c.
         */
        public static b_2[] emptyArray() {
            if (f == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (f == null) {
                        b_2.f = new b_2[0];
                    }
                }
            }
            return f;
        }

        /**
         * The repeated c entries are written between fields 2 and 4 to keep ascending field order.
         * Null entries are skipped, just as computeSerializedSize skips them.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.a != null) {
                output.writeInt32(1, this.a.intValue());
            }
            if (this.b != null) {
                output.writeString(2, this.b);
            }
            if (this.c != null && this.c.length > 0) {
                for (int i = 0; i < this.c.length; ++i) {
                    c_2 item = this.c[i];
                    if (item == null) continue;
                    output.writeMessage(3, item);
                }
            }
            if (this.d != null) {
                output.writeBool(4, this.d.booleanValue());
            }
            if (this.e != null) {
                output.writeMessage(5, this.e);
            }
            super.writeTo(output);
        }

        /**
         * Sums the same fields writeTo emits. Each c_2 entry adds its tag, its length prefix and
         * its own size, and null entries add nothing.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.a != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.a.intValue());
            }
            if (this.b != null) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.b);
            }
            if (this.c != null && this.c.length > 0) {
                for (int i = 0; i < this.c.length; ++i) {
                    c_2 item = this.c[i];
                    if (item != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, item);
                    }
                }
            }
            if (this.d != null) {
                size += CodedOutputByteBufferNano.computeBoolSize(4, this.d.booleanValue());
            }
            return this.e != null ? size + CodedOutputByteBufferNano.computeMessageSize(5, this.e) : size;
        }

        /**
         * c goes back to the shared empty array rather than null; every other field is nulled.
         */
        public b_2 clear() {
            this.a = null;
            this.b = null;
            this.c = c_2.emptyArray();
            this.d = null;
            this.e = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Equal when a, b, d and e match with null handling and c matches element by element.
         */
        @Override
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (!(object instanceof b_2)) {
                return false;
            }
            b_2 other = (b_2) object;
            if (this.a == null ? other.a != null : !this.a.equals(other.a)) {
                return false;
            }
            if (this.b == null ? other.b != null : !this.b.equals(other.b)) {
                return false;
            }
            if (!InternalNano.equals(this.c, other.c)) {
                return false;
            }
            if (this.d == null ? other.d != null : !this.d.equals(other.d)) {
                return false;
            }
            return this.e == null ? other.e == null : this.e.equals(other.e);
        }

        /**
         * Tags 8, 18, 26, 32 and 42 are fields 1 to 5. The repeated field 3 grows by appending,
         * and the nested field 5 merges into any existing d.
         */
        @Override
        public b_2 mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    default: {
                        if (WireFormatNano.parseUnknownField(input, tag)) continue;
                        return this;
                    }
                    case 0: {
                        return this;
                    }
                    case 8: {
                        this.a = input.readInt32();
                        continue;
                    }
                    case 18: {
                        this.b = input.readString();
                        continue;
                    }
                    case 26: {
                        // The run length counts the current entry, so items always has room for
                        // the final read after the loop.
                        int count = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int i = this.c == null ? 0 : this.c.length;
                        c_2[] items = new c_2[count + i];
                        if (i != 0) {
                            System.arraycopy(this.c, 0, items, 0, i);
                        }
                        // Every entry but the last consumes the tag of the one after it; the last
                        // leaves the next tag for the outer readTag.
                        while (i < items.length - 1) {
                            items[i] = new c_2();
                            input.readMessage(items[i]);
                            input.readTag();
                            ++i;
                        }
                        items[i] = new c_2();
                        input.readMessage(items[i]);
                        this.c = items;
                        continue;
                    }
                    case 32: {
                        this.d = input.readBool();
                        continue;
                    }
                    case 42: {
                        // A later field-5 occurrence merges into the d already present instead of
                        // replacing it.
                        if (this.e == null) {
                            this.e = new d();
                        }
                        input.readMessage(this.e);
                        continue;
                    }
                }
            }
        }

        /**
         * Same 31-multiplier chain as the other classes over a, b, c, d and e. The array c
         * contributes through InternalNano.hashCode.
         */
        @Override
        public int hashCode() {
            int hash = (this.getClass().getName().hashCode() + 527) * 31;
            hash = ((this.a == null ? 0 : this.a.hashCode()) + hash) * 31;
            hash = (((this.b == null ? 0 : this.b.hashCode()) + hash) * 31 + InternalNano.hashCode(this.c)) * 31;
            return ((this.d == null ? 0 : this.d.hashCode()) + hash) * 31 + (this.e != null ? this.e.hashCode() : 0);
        }
    }

}
