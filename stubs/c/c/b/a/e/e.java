package c.c.b.a.e;

/**
 * Stand-in for the AdMob SDK: an ad size; c_3 is its name, and two sizes are equal when width and height are.
 */
public final class e {
    public final int a_3;
    public final int b;
    public final String c_3;

    public e(int width, int height) {
        this.a_3 = width;
        this.b = height;
        this.c_3 = (width == -1 ? "FULL" : String.valueOf(width)) + "x" + (height == -2 ? "AUTO" : String.valueOf(height)) + "_as";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e && ((e) other).a_3 == a_3 && ((e) other).b == b;
    }

    @Override
    public int hashCode() {
        return 31 * a_3 + b;
    }

    @Override
    public String toString() {
        return c_3;
    }
}
