/*
 * Declares no methods beyond IInterface, so it only serves as a type for a remote binder
 * interface.
 */
package app.ads.formats;

import android.os.IInterface;

public interface AuthRemoteService extends IInterface {
}
