package a.b.e.a;

/**
 * Stand-in for a support-library value that is only ever written out as text.
 */
public class p {
    public final Object value;

    public p(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
