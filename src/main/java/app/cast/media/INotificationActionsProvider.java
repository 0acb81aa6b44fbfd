package app.cast.media;

import android.os.IInterface;

/**
 * A provider of the media notification's actions, as the cast framework calls it.
 */
public interface INotificationActionsProvider extends IInterface {
}
