package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Play Services: the pending result of a call; a(result) sets it, b(status) sets the failed result that
 * a(status) makes.
 */
public abstract class BasePendingResult {
    public final c.c.b.a.l.g.u client;
    public Object result;

    public BasePendingResult(c.c.b.a.l.g.u client) {
        this.client = client;
    }

    public abstract c.c.b.a.l.g.z a(Status status);

    public void a(Object result) {
        this.result = result;
    }

    public final void b(Status status) {
        a((Object) a(status));
    }
}
