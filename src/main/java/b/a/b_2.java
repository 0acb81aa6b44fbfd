package b.a;

/**
 * A parcel of versioned fields: each field is opened by its number when written and found again
 * by its number when read.
 */
public abstract class b_2 {
    /** Moves to field fieldNumber for reading; false when it is not there. */
    public abstract boolean a(int fieldNumber);

    /** Closes the field being written. */
    public abstract void a();

    /** Opens field fieldNumber for writing. */
    public abstract void b(int fieldNumber);

    /** A parcel for a nested object, starting where this one stands. */
    public abstract b_2 b();
}
