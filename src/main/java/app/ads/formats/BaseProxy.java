package app.ads.formats;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Base of the binder proxies: the remote binder and the interface descriptor its calls carry.
 */
public class BaseProxy implements IInterface {
    public final IBinder remote;
    /**
     * This must match the descriptor that the receiving stub enforces, or its calls are rejected.
     */
    public final String descriptor;

    public BaseProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        // The proxy is identified by the remote binder, not by itself.
        return remote;
    }
}
