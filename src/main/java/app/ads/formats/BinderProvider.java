package app.ads.formats;

import android.os.IBinder;
import android.os.IInterface;

import app.ads.wrapper.ObjectWrapper;

public interface BinderProvider extends IInterface {
    /**
     * Returns the binder for the object held in the given wrapper.
     */
    IBinder getBinder(ObjectWrapper wrapper);
}
