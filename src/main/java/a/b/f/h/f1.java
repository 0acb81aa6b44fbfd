package a.b.f.h;

/**
 * A spinner that shows its choices in a drop-down popup, c.
 */
public class f1 {
    public s0 c;
}
