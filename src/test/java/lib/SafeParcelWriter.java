package lib;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes test parcels in the SafeParcel format: an object header, then fields led by a header
 * int (low 16 bits the field id, high 16 bits the size, or 0xFFFF and the size as the next int).
 */
public final class SafeParcelWriter {
    /**
     * One parcel per writer. done() closes and rewinds it, so call done() only once: a second call
     * would measure from position 0 and record a negative size.
     */
    public final Parcel parcel = Parcel.obtain();
    /**
     * The position just after the object's header and size ints, where the body begins.
     */
    private final int objectStart;

    public SafeParcelWriter() {
        objectStart = open(20293);
    }

    private int open(int id) {
        // A high half of 0xFFFF means the size follows in the next int. That int is written as 0
        // here and filled in by close.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private void close(int start) {
        int end = parcel.dataPosition();
        // Patches the size int just before start. For example, a body from 8 to 20 records 12.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public SafeParcelWriter putInt(int id, int value) {
        // Short form: the size, 4 bytes, sits in the high 16 bits, so no size int follows.
        parcel.writeInt((4 << 16) | id);
        parcel.writeInt(value);
        return this;
    }

    public SafeParcelWriter putLong(int id, long value) {
        // The 8-byte size goes in the header, as for putDouble.
        parcel.writeInt((8 << 16) | id);
        parcel.writeLong(value);
        return this;
    }

    public SafeParcelWriter putDouble(int id, double value) {
        parcel.writeInt((8 << 16) | id);
        parcel.writeDouble(value);
        return this;
    }

    public SafeParcelWriter putFloat(int id, float value) {
        parcel.writeInt((4 << 16) | id);
        parcel.writeFloat(value);
        return this;
    }

    public SafeParcelWriter putBoolean(int id, boolean value) {
        // Booleans are written as a 4-byte int, 1 or 0.
        return putInt(id, value ? 1 : 0);
    }

    public SafeParcelWriter putString(int id, String value) {
        int start = open(id);
        parcel.writeString(value);
        close(start);
        return this;
    }

    public SafeParcelWriter putBytes(int id, byte[] value) {
        int start = open(id);
        parcel.writeByteArray(value);
        close(start);
        return this;
    }

    public SafeParcelWriter putBinder(int id, IBinder value) {
        int start = open(id);
        parcel.writeStrongBinder(value);
        close(start);
        return this;
    }

    public SafeParcelWriter putIntArray(int id, int[] value) {
        int start = open(id);
        parcel.writeIntArray(value);
        close(start);
        return this;
    }

    public SafeParcelWriter putStringList(int id, List<String> value) {
        int start = open(id);
        parcel.writeStringList(value);
        close(start);
        return this;
    }

    public SafeParcelWriter putList(int id, List value) {
        int start = open(id);
        parcel.writeList(value);
        close(start);
        return this;
    }

    public SafeParcelWriter putParcelable(int id, Parcelable value) {
        int start = open(id);
        value.writeToParcel(parcel, 0);
        close(start);
        return this;
    }

    public <T extends Parcelable> SafeParcelWriter putTypedList(int id, List<T> value) {
        int start = open(id);
        parcel.writeTypedList(value);
        close(start);
        return this;
    }

    /** A nested SafeParcel object, as the field id. */
    public SafeParcelWriter putObject(int id, SafeParcelWriter nested) {
        // done() closes and rewinds the nested writer; its whole parcel, header included, is then
        // copied in.
        Parcel bytes = nested.done();
        int start = open(id);
        parcel.appendFrom(bytes, 0, bytes.dataSize());
        close(start);
        return this;
    }

    /** A typed list of nested SafeParcel objects, as the field id. */
    public SafeParcelWriter putObjects(int id, SafeParcelWriter... nested) {
        int start = open(id);
        // Typed list layout: the count, then each element preceded by 1, the non-null marker.
        parcel.writeInt(nested.length);
        for (SafeParcelWriter element : nested) {
            Parcel bytes = element.done();
            parcel.writeInt(1);
            parcel.appendFrom(bytes, 0, bytes.dataSize());
        }
        close(start);
        return this;
    }

    /** Any bytes the reader must skip, as a field it does not know. */
    public SafeParcelWriter putUnknown(int id) {
        // An 8-byte zero long, so a reader has real bytes to skip.
        return putLong(id, 0L);
    }

    /** Ends the object and rewinds the parcel for reading. */
    public Parcel done() {
        close(objectStart);
        parcel.setDataPosition(0);
        return parcel;
    }
}
