package b.a;

import android.os.Parcel;
import android.util.SparseIntArray;

/**
 * Reads and writes fields in a Parcel as records of [size, field number, payload] between start
 * and end.
 */
public class c_2 extends b_2 {
    public final SparseIntArray a = new SparseIntArray();
    public int f = -1;
    public int g = 0;
    public final Parcel b;
    public final int c_3;
    public final int d;
    public final String e;

    public c_2(Parcel parcel, int start, int end, String prefix) {
        this.b = parcel;
        this.c_3 = start;
        this.d = end;
        this.g = start;
        this.e = prefix;
    }

    @Override
    public boolean a(int fieldNumber) {
        int objectPosition;
        while (true) {
            // Scans records from g, advancing by each stored size; g stays past the last record
            // read, so searches only move forward.
            if (this.g < this.d) {
                this.b.setDataPosition(this.g);
                int verifyField = this.b.readInt();
                int readField = this.b.readInt();
                // The stored size counts from the size word itself, so g lands at the next record
                // header.
                this.g += verifyField;
                if (readField == fieldNumber) {
                    objectPosition = this.b.dataPosition();
                    break;
                }
            } else {
                objectPosition = -1;
                break;
            }
        }
        if (objectPosition == -1) {
            return false;
        }
        this.b.setDataPosition(objectPosition);
        return true;
    }

    @Override
    public void a() {
        // Back-patches the size slot of the open field with the bytes written since its mark, then
        // restores the write position.
        if (this.f >= 0) {
            int mark = this.a.get(this.f);
            int current = this.b.dataPosition();
            this.b.setDataPosition(mark);
            this.b.writeInt(current - mark);
            this.b.setDataPosition(current);
        }
    }

    @Override
    public void b(int fieldNumber) {
        // Closes the previous field before opening a new one, so sizes never nest.
        a();
        this.f = fieldNumber;
        this.a.put(fieldNumber, this.b.dataPosition());
        this.b.writeInt(0);
        this.b.writeInt(fieldNumber);
    }

    @Override
    public b_2 b() {
        // A nested reader starts at the current position; if nothing was scanned yet it inherits
        // the outer end, otherwise it ends at g.
        return new c_2(this.b, this.b.dataPosition(), this.g == this.c_3 ? this.d : this.g, this.e + "  ");
    }
}
