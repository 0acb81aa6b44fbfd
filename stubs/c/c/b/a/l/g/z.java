package c.c.b.a.l.g;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Play Services: the result of a call.
 */
public interface z {
    Status getStatus();
}
