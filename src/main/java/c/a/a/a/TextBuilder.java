/*
 * Static helpers for string building, protobuf nano size sums and a few forwarding calls. The
 * sizedConcat and sizedBuilder variants preset the StringBuilder capacity, which only sizes the
 * buffer and never limits the result. addIntSize and addLongSize add one field's encoded size to a
 * running total, so a message's size can be summed field by field. The rest pass built strings or
 * parcel data on to other classes' static methods.
 */
package c.a.a.a;

import a.b.e.a.p;
import a.b.e.f.o.a1;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Pair;
import android.util.SparseArray;

import c.c.b.a.n.c_2;
import com.google.protobuf.nano.CodedOutputByteBufferNano;

public class TextBuilder {
    /**
     * Adds input to the type name's hash, then multiplies by modifier with wrapping int
     * arithmetic. For example, hash 10, input 2 and modifier 31 give 372.
     */
    public static int classHash(Class fieldType, int input, int modifier) {
        return (fieldType.getName().hashCode() + input) * modifier;
    }

    /**
     * The size includes the tag. Field 1 with value 150 costs 1 + 2 = 3 bytes, so a running total
     * of 4 becomes 7. A negative int costs 10 bytes plus the tag, and a null Integer throws on
     * unboxing.
     */
    public static int addIntSize(Integer value, int fieldNumber, int currentSize) {
        // Adds the computed size of one int field to a running total.
        return CodedOutputByteBufferNano.computeInt32Size(fieldNumber, value.intValue()) + currentSize;
    }

    /**
     * 64-bit version of addIntSize. The Long is unboxed, so it must be non-null.
     */
    public static int addLongSize(Long value, int fieldNumber, int currentSize) {
        return CodedOutputByteBufferNano.computeInt64Size(fieldNumber, value.longValue()) + currentSize;
    }

    /**
     * Logs the message and cause through a1.error, then returns a RemoteException without that message
     * or cause attached.
     */
    public static RemoteException toRemoteException(String message, Throwable cause) {
        a1.error(message, cause);
        return new RemoteException();
    }

    /**
     * Reads a strong binder, passes it to c_2.a, then recycles the parcel, so the caller must not
     * touch the parcel afterwards.
     */
    public static c.c.b.a.n.a_2 readWrapper(Parcel parcel) {
        c.c.b.a.n.a_2 wrap = c_2.a(parcel.readStrongBinder());
        parcel.recycle();
        return wrap;
    }

    /**
     * Capacity only presizes the buffer. For example, (20, "id=", 7) returns "id=7".
     */
    public static String sizedConcat(int capacity, String prefix, int suffix) {
        return new StringBuilder(capacity).append(prefix).append(suffix).toString();
    }

    public static String sizedConcat(int capacity, String first, String second) {
        return new StringBuilder(capacity).append(first).append(second).toString();
    }

    public static String sizedConcat(int capacity, String first, String second, String third) {
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }

    public static String concat(String prefix, int suffix) {
        return prefix + suffix;
    }

    /**
     * suffix is added through its toString, or as "null" when it is null.
     */
    public static String concat(String prefix, p suffix, String suffix2) {
        return prefix + suffix + suffix2;
    }

    public static String concat(String prefix, String suffix) {
        return prefix + suffix;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Mutates the given builder and returns its whole contents, including anything it held before.
     */
    public static String appendAll(StringBuilder stringBuilder, String str, String str2) {
        stringBuilder.append(str);
        stringBuilder.append(str2);
        return stringBuilder.toString();
    }

    public static StringBuilder sizedBuilder(int capacity, String prefix, String suffix, String suffix2, String suffix3) {
        return new StringBuilder(capacity).append(prefix).append(suffix).append(suffix2).append(suffix3);
    }

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder().append(prefix);
    }

    /**
     * The message string is built before checkArgument runs, even when condition is true.
     */
    public static void checkSized(int capacity, String prefix, int number, boolean condition) {
        a1.checkArgument(condition, new StringBuilder(capacity).append(prefix).append(number).toString());
    }

    /**
     * Passes methodName first, then data followed by the number. For example, ("count=", 3, "m")
     * forwards "m" and "count=3".
     */
    public static void forwardWithNumber(String data, int boxValue, String methodName) {
        c.d.f.j.d.a_2.c(methodName, data + boxValue);
    }

    /**
     * SparseArray.put replaces any existing entry at key.
     */
    public static void putPair(String name, String value, SparseArray map, int key) {
        map.put(key, new Pair<>(name, value));
    }

    /**
     * String.valueOf turns a null prefix into "null", which counts as 4 characters. For example,
     * ("ab", 3) returns 5.
     */
    public static int lengthPlus(String prefix, int suffixLength) {
        int length = String.valueOf(prefix).length();
        return length + suffixLength;
    }

    public static String sizedConcat(int capacity, String prefix, String suffix, String suffix2, String suffix3) {
        return new StringBuilder(capacity).append(prefix).append(suffix).append(suffix2).append(suffix3).toString();
    }
}
