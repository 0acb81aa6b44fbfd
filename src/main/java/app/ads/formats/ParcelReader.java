package app.ads.formats;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Reads SafeParcel data: an object header, then fields, each led by a header int whose low 16
 * bits are the field id and whose high 16 bits are the size (0xFFFF: the size follows as an int).
 */
public final class ParcelReader {
    /**
     * The low 16 bits of an object's header must equal this id, or validateHeader throws.
     */
    public static final int OBJECT_HEADER = 20293;

    /** A parcel whose fields or end do not match what the object header promised. */
    public static final class ParseException extends RuntimeException {
        public ParseException(String message, Parcel parcel) {
            // The position and size show where parsing stopped.
            super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
        }
    }

    public static int readSize(Parcel parcel, int header) {
        // Header 0x00080003 is field 3 with size 8, while header 0xFFFF0003 takes its size from
        // the next int. The mask undoes the sign extension of >> 16.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    /** Reads the object header and gives the position where the object ends. */
    public static int validateHeader(Parcel parcel) {
        int header = parcel.readInt();
        // The size must be read before start is recorded, because an extended size consumes an
        // extra int.
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if ((header & 0xFFFF) != OBJECT_HEADER) {
            throw new ParseException("Expected object header. Got 0x" + Integer.toHexString(header), parcel);
        }
        int end = start + size;
        // end < start catches overflow. For example, start 8 plus size 0x7FFFFFFF wraps negative.
        if (end < start || end > parcel.dataSize()) {
            throw new ParseException("Size read is invalid start=" + start + " end=" + end, parcel);
        }
        return end;
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        // Both stopping short and reading past the end throw. Pass the end that validateHeader
        // returned.
        if (parcel.dataPosition() != end) {
            throw new ParseException("Overread allowed size end=" + end, parcel);
        }
    }

    public static void skipField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // Moves past the body without reading it. This works for any field type, since only its
        // size matters.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    private static void ensureSize(Parcel parcel, int header, int expected) {
        int size = readSize(parcel, header);
        // Fixed-size readers reject every other size, including 0, so an absent primitive field
        // throws.
        if (size != expected) {
            throw new ParseException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")", parcel);
        }
    }

    public static int readInt(Parcel parcel, int header) {
        ensureSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static Integer readIntegerObject(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // Size 0 encodes a null Integer. Any size other than 0 or 4 throws.
        if (size == 0) return null;
        if (size != 4) throw new ParseException("Expected size 4 got " + size, parcel);
        return parcel.readInt();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        ensureSize(parcel, header, 4);
        // Any non-zero int reads as true.
        return parcel.readInt() != 0;
    }

    public static long readLong(Parcel parcel, int header) {
        ensureSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static float readFloat(Parcel parcel, int header) {
        ensureSize(parcel, header, 4);
        return parcel.readFloat();
    }

    public static double readDouble(Parcel parcel, int header) {
        ensureSize(parcel, header, 8);
        return parcel.readDouble();
    }

    public static Double readDoubleObject(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // Size 0 is null, as in readIntegerObject. Only 8 is accepted otherwise.
        if (size == 0) return null;
        if (size != 8) throw new ParseException("Expected size 8 got " + size, parcel);
        return parcel.readDouble();
    }

    /** Reads a variable-size field with reader and moves past it; an empty field gives null. */
    private static <T> T readSized(Parcel parcel, int header, Function<Parcel, T> reader) {
        int size = readSize(parcel, header);
        // position is taken after the size, so the jump below lands just past the body.
        int position = parcel.dataPosition();
        // An empty field returns null and leaves the position where it is.
        if (size == 0) return null;
        T value = reader.apply(parcel);
        // Jumping by the declared size, not by what reader consumed, keeps later fields aligned
        // even when reader stops early.
        parcel.setDataPosition(position + size);
        return value;
    }

    public static String readString(Parcel parcel, int header) {
        return readSized(parcel, header, Parcel::readString);
    }

    public static IBinder readBinder(Parcel parcel, int header) {
        return readSized(parcel, header, Parcel::readStrongBinder);
    }

    public static byte[] readByteArray(Parcel parcel, int header) {
        return readSized(parcel, header, Parcel::createByteArray);
    }

    public static int[] createIntArray(Parcel parcel, int header) {
        return readSized(parcel, header, Parcel::createIntArray);
    }

    public static ArrayList<String> createStringList(Parcel parcel, int header) {
        return readSized(parcel, header, Parcel::createStringArrayList);
    }

    public static Object readParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        return readSized(parcel, header, creator::createFromParcel);
    }

    public static ArrayList createTypedList(Parcel parcel, int header, Parcelable.Creator creator) {
        return readSized(parcel, header, p -> p.createTypedArrayList(creator));
    }

    public static void readList(Parcel parcel, int header, List list, ClassLoader loader) {
        readSized(parcel, header, p -> {
            // Items are appended to the caller's list. An empty field leaves that list unchanged.
            p.readList(list, loader);
            return list;
        });
    }
}
