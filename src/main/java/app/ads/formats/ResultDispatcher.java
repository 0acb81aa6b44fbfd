/*
 * Runnable that delivers one stored result to the DispatchHolder's listener. The listener must be
 * a ResultHandler, or the cast throws ClassCastException.
 */
package app.ads.formats;

import app.ads.common.internal.ResultHandler;

public final class ResultDispatcher implements Runnable {
    public DispatchHolder bridge;
    public DispatchItem result;

    public ResultDispatcher(DispatchHolder dispatchHolder, DispatchItem dispatchItem) {
        this.bridge = dispatchHolder;
        this.result = dispatchItem;
    }

    @Override
    public final void run() {
        ((ResultHandler) this.bridge.listener).onResult(this.result);
    }
}
