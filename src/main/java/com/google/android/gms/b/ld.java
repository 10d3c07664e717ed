package com.google.android.gms.b;

import java.io.UnsupportedEncodingException;

/**
 * Each message class here writes its fields in ascending field number and reads them back in its
 * own a(lp) loop. a_2 holds e and b_2 entries, e holds one c_2, c_2 holds an f and a d, and b_2
 * holds c_2 entries and a d.
 */
public interface ld {
    /**
     * Top message with an optional integer as field 1, repeated e as field 2 and repeated b_2 as
     * field 3.
     */
    public static final class a_2
    extends lx {
        /**
         * Volatile, so a reader outside the lock sees the array once another thread has stored it.
         * The second null check under the lock keeps it to a single instance.
         */
        private static volatile a_2[] d;
        public e[] b;
        public b_2[] c;
        public Integer a;

        public a_2() {
            this.c();
        }

        // Shared empty array, created lazily under the common lock.
        public static a_2[] a() {
            if (d == null) {
                synchronized (lv.a) {
                    if (d == null) {
                        a_2.d = new a_2[0];
                    }
                }
            }
            return d;
        }

        /**
         * Null fields and null array elements are left out. b() must leave out exactly the same
         * ones, or the computed size will not match the bytes written.
         */
        @Override
        public void a(lq output) throws lq.a_2 {
            int index = 0;
            if (this.a != null) {
                output.a(1, this.a.intValue());
            }
            if (this.b != null && this.b.length > 0) {
                for (int i = 0; i < this.b.length; ++i) {
                    e entry = this.b[i];
                    if (entry == null) continue;
                    output.a(2, entry);
                }
            }
            if (this.c != null && this.c.length > 0) {
                while (index < this.c.length) {
                    b_2 group = this.c[index];
                    if (group != null) {
                        output.a(3, group);
                    }
                    ++index;
                }
            }
            super.a(output);
        }

        /**
         * Size of what a(lq) writes, starting from the superclass share. Keep every branch in step
         * with the writer.
         */
        @Override
        protected int b() {
            int index = 0;
            int size = super.b();
            if (this.a != null) {
                size += lq.b(1, this.a.intValue());
            }
            if (this.b != null && this.b.length > 0) {
                for (int i = 0; i < this.b.length; ++i) {
                    e entry = this.b[i];
                    if (entry != null) {
                        size += lq.c(2, entry);
                    }
                }
            }
            if (this.c != null && this.c.length > 0) {
                while (index < this.c.length) {
                    b_2 group = this.c[index];
                    if (group != null) {
                        size += lq.c(3, group);
                    }
                    ++index;
                }
            }
            return size;
        }

        @Override
        public lx b(lp input) throws lw, UnsupportedEncodingException {
            return this.a(input);
        }

        /**
         * Resets every field and returns this. The constructor relies on it. Repeated fields get
         * the shared empty array instead of null, though every loop here also accepts null.
         */
        public a_2 c() {
            this.a = null;
            this.b = e.a();
            this.c = b_2.a();
            this.S = -1;
            return this;
        }

        /**
         * An optional field that is null equals only null. Every field compared here also feeds
         * hashCode(), so the two have to change together.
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
            if (this.a == null ? other.a != null : !this.a.equals(other.a)) {
                return false;
            }
            if (!lv.a(this.b, other.b)) {
                return false;
            }
            return lv.a(this.c, other.c);
        }

        /**
         * Reads tags until tag 0, or until ma.a returns false for a tag not handled here. A tag is
         * the field number times 8 plus the wire type. So 8 is field 1 as a varint, and 18 and 26
         * are fields 2 and 3 as length-delimited values, matching the numbers used when writing.
         */
        public a_2 a(lp input) throws lw, UnsupportedEncodingException {
            while (true) {
                int tag = input.a();
                switch (tag) {
                    default: {
                        if (ma.a(input, tag)) continue;
                        return this;
                    }
                    case 0:
                        return this;
                    case 8: {
                        // A later occurrence of field 1 replaces an earlier one.
                        this.a = input.f();
                        continue;
                    }
                    case 18: {
                        // Grows the array by the run of repeated entries; the tag between them is read and dropped.
                        int count = ma.b(input, 18);
                        // New entries go after those already held, so separate runs of field 2
                        // accumulate. With 2 entries held and a count of 3, the array gets 5 slots
                        // and reading starts at slot 2.
                        int i = this.b == null ? 0 : this.b.length;
                        e[] entries = new e[count + i];
                        if (i != 0) {
                            System.arraycopy(this.b, 0, entries, 0, i);
                        }
                        while (i < entries.length - 1) {
                            entries[i] = new e();
                            input.a(entries[i]);
                            input.a();
                            ++i;
                        }
                        // The last entry is read without taking the next tag, because the outer
                        // loop reads that one.
                        entries[i] = new e();
                        input.a(entries[i]);
                        this.b = entries;
                        continue;
                    }
                    case 26: {
                        // Same appending pattern as field 2, here for b_2 groups.
                        int count = ma.b(input, 26);
                        int i = this.c == null ? 0 : this.c.length;
                        b_2[] groups = new b_2[count + i];
                        if (i != 0) {
                            System.arraycopy(this.c, 0, groups, 0, i);
                        }
                        while (i < groups.length - 1) {
                            groups[i] = new b_2();
                            input.a(groups[i]);
                            input.a();
                            ++i;
                        }
                        groups[i] = new b_2();
                        input.a(groups[i]);
                        this.c = groups;
                        continue;
                    }
                }
            }
        }

        @Override
        public int hashCode() {
            // 527 is 17 * 31, so the seed is 17 combined with the class name. Each field is then
            // added and the total multiplied by 31 again, with null fields counting as 0.
            int hash = (this.getClass().getName().hashCode() + 527) * 31;
            return (((this.a == null ? 0 : this.a.hashCode()) + hash) * 31 + lv.a(this.b)) * 31 + lv.a(this.c);
        }
    }

    /**
     * Message with an optional integer as field 1, a string as field 2 and a nested c_2 as field
     * 3.
     */
    public static final class e
    extends lx {
        private static volatile e[] d;
        public Integer a;
        public c_2 c;
        public String b;

        public e() {
            this.c();
        }

        /**
         * Lazily created shared empty array, the same way as a_2.a(). a_2.c() stores it in a_2.b.
         */
        public static e[] a() {
            if (d == null) {
                synchronized (lv.a) {
                    if (d == null) {
                        e.d = new e[0];
                    }
                }
            }
            return d;
        }

        @Override
        public void a(lq output) throws lq.a_2 {
            if (this.a != null) {
                output.a(1, this.a.intValue());
            }
            if (this.b != null) {
                output.a(2, this.b);
            }
            if (this.c != null) {
                output.a(3, this.c);
            }
            super.a(output);
        }

        @Override
        protected int b() {
            int size = super.b();
            if (this.a != null) {
                size += lq.b(1, this.a.intValue());
            }
            if (this.b != null) {
                size += lq.b(2, this.b);
            }
            return this.c != null ? size + lq.c(3, this.c) : size;
        }

        @Override
        public lx b(lp input) throws lw, UnsupportedEncodingException {
            return this.a(input);
        }

        public e c() {
            this.a = null;
            this.b = null;
            this.c = null;
            this.S = -1;
            return this;
        }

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

        public e a(lp input) throws lw, UnsupportedEncodingException {
            while (true) {
                int tag = input.a();
                switch (tag) {
                    default: {
                        if (ma.a(input, tag)) continue;
                        return this;
                    }
                    case 0: {
                        return this;
                    }
                    case 8: {
                        this.a = input.f();
                        continue;
                    }
                    case 18: {
                        this.b = input.h();
                        continue;
                    }
                    case 26: {
                        // A repeated field 3 is read into the existing c_2 instead of a new one,
                        // so its contents combine with what was read earlier.
                        if (this.c == null) {
                            this.c = new c_2();
                        }
                        input.a(this.c);
                        continue;
                    }
                }
            }
        }

        @Override
        public int hashCode() {
            int hash = (this.getClass().getName().hashCode() + 527) * 31;
            hash = ((this.a == null ? 0 : this.a.hashCode()) + hash) * 31;
            return ((this.b == null ? 0 : this.b.hashCode()) + hash) * 31 + (this.c != null ? this.c.hashCode() : 0);
        }
    }

    /**
     * Message with a nested f as field 1, a nested d as field 2, a boolean as field 3 and a string
     * as field 4.
     */
    public static final class c_2
    extends lx {
        private static volatile c_2[] e;
        public d b;
        public String d;
        public f a;
        public Boolean c;

        public c_2() {
            this.c();
        }

        /**
         * Shared empty array that b_2.c() stores in b_2.c.
         */
        public static c_2[] a() {
            if (e == null) {
                synchronized (lv.a) {
                    if (e == null) {
                        c_2.e = new c_2[0];
                    }
                }
            }
            return e;
        }

        @Override
        public void a(lq output) throws lq.a_2 {
            if (this.a != null) {
                output.a(1, this.a);
            }
            if (this.b != null) {
                output.a(2, this.b);
            }
            if (this.c != null) {
                output.a(3, this.c.booleanValue());
            }
            if (this.d != null) {
                output.a(4, this.d);
            }
            super.a(output);
        }

        @Override
        protected int b() {
            int size = super.b();
            if (this.a != null) {
                size += lq.c(1, this.a);
            }
            if (this.b != null) {
                size += lq.c(2, this.b);
            }
            if (this.c != null) {
                size += lq.b(3, this.c.booleanValue());
            }
            return this.d != null ? size + lq.b(4, this.d) : size;
        }

        @Override
        public lx b(lp input) throws lw, UnsupportedEncodingException {
            return this.a(input);
        }

        public c_2 c() {
            this.a = null;
            this.b = null;
            this.c = null;
            this.d = null;
            this.S = -1;
            return this;
        }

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

        public c_2 a(lp input) throws lw, UnsupportedEncodingException {
            while (true) {
                int tag = input.a();
                switch (tag) {
                    default: {
                        if (ma.a(input, tag)) continue;
                        return this;
                    }
                    case 0: {
                        return this;
                    }
                    // Tag 10 is field 1 as a length-delimited value. Tag 24 is field 3 as a varint
                    // and is read as a boolean.
                    case 10: {
                        // An existing f is read into rather than replaced. Field 2 treats its d
                        // the same way.
                        if (this.a == null) {
                            this.a = new f();
                        }
                        input.a(this.a);
                        continue;
                    }
                    case 18: {
                        if (this.b == null) {
                            this.b = new d();
                        }
                        input.a(this.b);
                        continue;
                    }
                    case 24: {
                        this.c = input.g();
                        continue;
                    }
                    case 34: {
                        this.d = input.h();
                        continue;
                    }
                }
            }
        }

        @Override
        public int hashCode() {
            int hash = (this.getClass().getName().hashCode() + 527) * 31;
            hash = ((this.a == null ? 0 : this.a.hashCode()) + hash) * 31;
            hash = ((this.b == null ? 0 : this.b.hashCode()) + hash) * 31;
            return ((this.c == null ? 0 : this.c.hashCode()) + hash) * 31 + (this.d != null ? this.d.hashCode() : 0);
        }
    }

    /**
     * Message with an integer limited to 0 to 4 on read, a boolean, and strings as fields 3 to 5.
     */
    public static final class d
    extends lx {
        public Boolean b;
        public Integer a;
        public String c;
        public String e;
        public String d;

        public d() {
            this.a();
        }

        @Override
        public void a(lq output) throws lq.a_2 {
            if (this.a != null) {
                output.a(1, this.a.intValue());
            }
            if (this.b != null) {
                output.a(2, this.b.booleanValue());
            }
            if (this.c != null) {
                output.a(3, this.c);
            }
            if (this.d != null) {
                output.a(4, this.d);
            }
            if (this.e != null) {
                output.a(5, this.e);
            }
            super.a(output);
        }

        @Override
        protected int b() {
            int size = super.b();
            if (this.a != null) {
                size += lq.b(1, this.a.intValue());
            }
            if (this.b != null) {
                size += lq.b(2, this.b.booleanValue());
            }
            if (this.c != null) {
                size += lq.b(3, this.c);
            }
            if (this.d != null) {
                size += lq.b(4, this.d);
            }
            return this.e != null ? size + lq.b(5, this.e) : size;
        }

        @Override
        public lx b(lp input) throws lw, UnsupportedEncodingException {
            return this.a(input);
        }

        public d a() {
            this.a = null;
            this.b = null;
            this.c = null;
            this.d = null;
            this.e = null;
            this.S = -1;
            return this;
        }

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

        public d a(lp input) throws lw, UnsupportedEncodingException {
            while (true) {
                int tag = input.a();
                switch (tag) {
                    default: {
                        if (ma.a(input, tag)) continue;
                        return this;
                    }
                    case 0: {
                        return this;
                    }
                    case 8: {
                        // Only values 0 to 4 are accepted; others are skipped.
                        int value = input.f();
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
                        // Reached only by falling through cases 0 to 4. For any other value the
                        // default branch continues and leaves a unchanged, so an earlier accepted
                        // value survives.
                        this.a = value;
                        continue;
                    }
                    case 16: {
                        this.b = input.g();
                        continue;
                    }
                    case 26: {
                        this.c = input.h();
                        continue;
                    }
                    case 34: {
                        this.d = input.h();
                        continue;
                    }
                    case 42: {
                        this.e = input.h();
                        continue;
                    }
                }
            }
        }

        @Override
        public int hashCode() {
            int hash = (this.getClass().getName().hashCode() + 527) * 31;
            // For an Integer, intValue() equals hashCode(), so this follows the same pattern as
            // the other classes.
            hash = ((this.a == null ? 0 : this.a.intValue()) + hash) * 31;
            hash = ((this.b == null ? 0 : this.b.hashCode()) + hash) * 31;
            hash = ((this.c == null ? 0 : this.c.hashCode()) + hash) * 31;
            return ((this.d == null ? 0 : this.d.hashCode()) + hash) * 31 + (this.e != null ? this.e.hashCode() : 0);
        }
    }

    /**
     * Message with an integer limited to 0 to 6 on read, a string, a boolean and repeated strings
     * as field 4.
     */
    public static final class f
    extends lx {
        public Boolean c;
        public String b;
        public Integer a;
        public String[] d;

        public f() {
            this.a();
        }

        public f a() {
            this.a = null;
            this.b = null;
            this.c = null;
            // Repeated strings start as ma.f, not null. The writer and the size both accept
            // either.
            this.d = ma.f;
            this.S = -1;
            return this;
        }

        @Override
        public void a(lq output) throws lq.a_2 {
            if (this.a != null) {
                output.a(1, this.a.intValue());
            }
            if (this.b != null) {
                output.a(2, this.b);
            }
            if (this.c != null) {
                output.a(3, this.c.booleanValue());
            }
            // Null elements are skipped here and in b(), so the count there covers only what is
            // written.
            if (this.d != null && this.d.length > 0) {
                for (int i = 0; i < this.d.length; ++i) {
                    String value = this.d[i];
                    if (value == null) continue;
                    output.a(4, value);
                }
            }
            super.a(output);
        }

        @Override
        protected int b() {
            int index = 0;
            int size = super.b();
            if (this.a != null) {
                size += lq.b(1, this.a.intValue());
            }
            if (this.b != null) {
                size += lq.b(2, this.b);
            }
            if (this.c != null) {
                size += lq.b(3, this.c.booleanValue());
            }
            if (this.d != null && this.d.length > 0) {
                int dataSize = 0;
                int count = 0;
                while (index < this.d.length) {
                    String value = this.d[index];
                    if (value != null) {
                        ++count;
                        dataSize += lq.b(value);
                    }
                    ++index;
                }
                // One tag byte per non-null element.
                size = size + dataSize + count * 1;
            }
            return size;
        }

        @Override
        public lx b(lp input) throws lw, UnsupportedEncodingException {
            return this.a(input);
        }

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
            return lv.a(this.d, other.d);
        }

        public f a(lp input) throws lw, UnsupportedEncodingException {
            while (true) {
                int tag = input.a();
                switch (tag) {
                    default: {
                        if (ma.a(input, tag)) continue;
                        return this;
                    }
                    case 0: {
                        return this;
                    }
                    case 8: {
                        // Only values 0 to 6 are accepted; others are skipped.
                        int value = input.f();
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
                        // Reached only through cases 0 to 6. Other values leave a as it was.
                        this.a = value;
                        continue;
                    }
                    case 18: {
                        this.b = input.h();
                        continue;
                    }
                    case 24: {
                        this.c = input.g();
                        continue;
                    }
                    case 34: {
                        // Same appending pattern as a_2's repeated fields, but the strings are
                        // stored directly with no message objects.
                        int count = ma.b(input, 34);
                        int i = this.d == null ? 0 : this.d.length;
                        String[] values = new String[count + i];
                        if (i != 0) {
                            System.arraycopy(this.d, 0, values, 0, i);
                        }
                        while (i < values.length - 1) {
                            values[i] = input.h();
                            input.a();
                            ++i;
                        }
                        values[i] = input.h();
                        this.d = values;
                        continue;
                    }
                }
            }
        }

        @Override
        public int hashCode() {
            int hash = (this.getClass().getName().hashCode() + 527) * 31;
            hash = ((this.a == null ? 0 : this.a.intValue()) + hash) * 31;
            return (((this.b == null ? 0 : this.b.hashCode()) + hash) * 31 + (this.c != null ? this.c.hashCode() : 0)) * 31 + lv.a(this.d);
        }
    }

    /**
     * Message with an integer as field 1, a string as field 2, repeated c_2 as field 3, a boolean
     * as field 4 and a nested d as field 5.
     */
    public static final class b_2
    extends lx {
        private static volatile b_2[] f;
        public Boolean d;
        public c_2[] c;
        public String b;
        public d e;
        public Integer a;

        public b_2() {
            this.c();
        }

        /**
         * Shared empty array that a_2.c() stores in a_2.c.
         */
        public static b_2[] a() {
            if (f == null) {
                synchronized (lv.a) {
                    if (f == null) {
                        b_2.f = new b_2[0];
                    }
                }
            }
            return f;
        }

        @Override
        public void a(lq output) throws lq.a_2 {
            if (this.a != null) {
                output.a(1, this.a.intValue());
            }
            if (this.b != null) {
                output.a(2, this.b);
            }
            if (this.c != null && this.c.length > 0) {
                for (int i = 0; i < this.c.length; ++i) {
                    c_2 item = this.c[i];
                    if (item == null) continue;
                    output.a(3, item);
                }
            }
            if (this.d != null) {
                output.a(4, this.d.booleanValue());
            }
            if (this.e != null) {
                output.a(5, this.e);
            }
            super.a(output);
        }

        @Override
        protected int b() {
            int size = super.b();
            if (this.a != null) {
                size += lq.b(1, this.a.intValue());
            }
            if (this.b != null) {
                size += lq.b(2, this.b);
            }
            if (this.c != null && this.c.length > 0) {
                for (int i = 0; i < this.c.length; ++i) {
                    c_2 item = this.c[i];
                    if (item != null) {
                        size += lq.c(3, item);
                    }
                }
            }
            if (this.d != null) {
                size += lq.b(4, this.d.booleanValue());
            }
            return this.e != null ? size + lq.c(5, this.e) : size;
        }

        @Override
        public lx b(lp input) throws lw, UnsupportedEncodingException {
            return this.a(input);
        }

        public b_2 c() {
            this.a = null;
            this.b = null;
            this.c = c_2.a();
            this.d = null;
            this.e = null;
            this.S = -1;
            return this;
        }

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
            if (!lv.a(this.c, other.c)) {
                return false;
            }
            if (this.d == null ? other.d != null : !this.d.equals(other.d)) {
                return false;
            }
            return this.e == null ? other.e == null : this.e.equals(other.e);
        }

        public b_2 a(lp input) throws lw, UnsupportedEncodingException {
            while (true) {
                int tag = input.a();
                switch (tag) {
                    default: {
                        if (ma.a(input, tag)) continue;
                        return this;
                    }
                    case 0: {
                        return this;
                    }
                    case 8: {
                        this.a = input.f();
                        continue;
                    }
                    case 18: {
                        this.b = input.h();
                        continue;
                    }
                    case 26: {
                        // Appends after any c_2 entries already held, so earlier runs of field 3
                        // are kept.
                        int count = ma.b(input, 26);
                        int i = this.c == null ? 0 : this.c.length;
                        c_2[] items = new c_2[count + i];
                        if (i != 0) {
                            System.arraycopy(this.c, 0, items, 0, i);
                        }
                        while (i < items.length - 1) {
                            items[i] = new c_2();
                            input.a(items[i]);
                            input.a();
                            ++i;
                        }
                        items[i] = new c_2();
                        input.a(items[i]);
                        this.c = items;
                        continue;
                    }
                    case 32: {
                        this.d = input.g();
                        continue;
                    }
                    case 42: {
                        // An existing d is read into rather than replaced, so repeated occurrences
                        // of field 5 combine.
                        if (this.e == null) {
                            this.e = new d();
                        }
                        input.a(this.e);
                        continue;
                    }
                }
            }
        }

        @Override
        public int hashCode() {
            int hash = (this.getClass().getName().hashCode() + 527) * 31;
            hash = ((this.a == null ? 0 : this.a.hashCode()) + hash) * 31;
            hash = (((this.b == null ? 0 : this.b.hashCode()) + hash) * 31 + lv.a(this.c)) * 31;
            return ((this.d == null ? 0 : this.d.hashCode()) + hash) * 31 + (this.e != null ? this.e.hashCode() : 0);
        }
    }

}
