package c.c.b.a.n;

import android.os.IInterface;

/**
 * Stand-in for Play Services' object wrapper interface.
 */
public interface a_2 extends IInterface {
}
