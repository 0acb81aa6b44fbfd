package b.a;

import android.os.Parcel;
import android.util.SparseIntArray;

/**
 * Reads and writes fields in a Parcel as records of [size, field number, payload] between start
 * and end.
 */
public class VersionedParcelParcel extends VersionedParcel {
    public final SparseIntArray positionLookup = new SparseIntArray();
    /**
     * -1 means no field is open, so closeField does nothing before the first setOutputField.
     */
    public int currentField = -1;
    public int nextRead = 0;
    public final Parcel parcel;
    public final int offset;
    public final int end;
    public final String prefix;

    public VersionedParcelParcel(Parcel parcel, int start, int end, String prefix) {
        this.parcel = parcel;
        this.offset = start;
        this.end = end;
        this.nextRead = start;
        this.prefix = prefix;
    }

    @Override
    public boolean readField(int fieldNumber) {
        int objectPosition;
        while (true) {
            // Scans records from nextRead, advancing by each stored size; nextRead stays past the
            // last record read, so searches only move forward.
            if (this.nextRead < this.end) {
                this.parcel.setDataPosition(this.nextRead);
                int fieldSize = this.parcel.readInt();
                int readField = this.parcel.readInt();
                // The stored size counts from the size word itself, so nextRead lands at the next
                // record header.
                this.nextRead += fieldSize;
                if (readField == fieldNumber) {
                    objectPosition = this.parcel.dataPosition();
                    break;
                }
            } else {
                objectPosition = -1;
                break;
            }
        }
        if (objectPosition == -1) {
            // Not finding the field leaves nextRead at end, so every later readField on this
            // parcel also returns false.
            return false;
        }
        this.parcel.setDataPosition(objectPosition);
        return true;
    }

    @Override
    public void closeField() {
        // Back-patches the size slot of the open field with the bytes written since its mark, then
        // restores the write position.
        if (this.currentField >= 0) {
            // Holds the most recent mark for this field number; reopening the same number
            // overwrites it.
            int mark = this.positionLookup.get(this.currentField);
            int current = this.parcel.dataPosition();
            this.parcel.setDataPosition(mark);
            this.parcel.writeInt(current - mark);
            this.parcel.setDataPosition(current);
        }
    }

    @Override
    public void setOutputField(int fieldNumber) {
        // Closes the previous field before opening a new one, so sizes never nest.
        closeField();
        this.currentField = fieldNumber;
        this.positionLookup.put(fieldNumber, this.parcel.dataPosition());
        // A placeholder size that closeField fills in. For example, with the mark at 100 and
        // writing ending at 140, it stores 40: the 8 header bytes plus a 32-byte payload.
        this.parcel.writeInt(0);
        this.parcel.writeInt(fieldNumber);
    }

    @Override
    public VersionedParcel createSubParcel() {
        // A nested reader starts at the current position; if nothing was scanned yet it inherits
        // the outer end, otherwise it ends at nextRead.
        return new VersionedParcelParcel(this.parcel, this.parcel.dataPosition(), this.nextRead == this.offset ? this.end : this.nextRead, this.prefix + "  ");
    }
}
