package b.a;

/**
 * A parcel of versioned fields: each field is opened by its number when written and found again
 * by its number when read.
 */
public abstract class VersionedParcel {
    /** Moves to field fieldNumber for reading; false when it is not there. */
    public abstract boolean readField(int fieldNumber);

    /** Closes the field being written. */
    public abstract void closeField();

    /** Opens field fieldNumber for writing. */
    public abstract void setOutputField(int fieldNumber);

    /** A parcel for a nested object, starting where this one stands. */
    public abstract VersionedParcel createSubParcel();
}
