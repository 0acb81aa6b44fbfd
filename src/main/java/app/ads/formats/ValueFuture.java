/*
 * One-shot future guarded by a single lock: it moves from pending to either a set value or
 * cancelled exactly once. Callbacks registered while pending are queued and fired on that
 * transition, while later registrations fire immediately.
 */
package app.ads.formats;

import java.util.Iterator;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

@InternalApi
public class ValueFuture {
    public final Object lock = new Object();
    // 0 = pending, 1 = value set, -1 = cancelled
    public int state = 0;
    public BlockingQueue pending = new LinkedBlockingQueue();
    public Object value;

    public final void cancel() {
        synchronized (this.lock) {
            if (this.state == 0) {
                this.state = -1;
                Iterator it = this.pending.iterator();
                while (it.hasNext()) {
                    ((CallbackPair) it.next()).failureCallback.run();
                }
                this.pending.clear();
                return;
            }
            // Cancelling after a value was set, or cancelling twice, throws.
            throw new UnsupportedOperationException();
        }
    }

    public final void addCallbacks(ValueCallback valueCallback, FailureCallback failureCallback) {
        synchronized (this.lock) {
            // Callbacks run while the lock is held, so they must not wait on another thread that
            // needs this future's lock.
            if (this.state == 1) {
                valueCallback.onValue(this.value);
            } else if (this.state == -1) {
                failureCallback.run();
            } else if (this.state == 0) {
                this.pending.add(new CallbackPair(valueCallback, failureCallback));
            }
        }
    }

    public final void setValue(Object v) {
        synchronized (this.lock) {
            if (this.state == 0) {
                this.value = v;
                this.state = 1;
                Iterator it = this.pending.iterator();
                while (it.hasNext()) {
                    ((CallbackPair) it.next()).valueCallback.onValue(v);
                }
                this.pending.clear();
                return;
            }
            // A second setValue, or one after cancel, throws instead of replacing the value.
            throw new UnsupportedOperationException();
        }
    }
}
