/*
 * Dialog button handler that dismisses the dialog and then finishes the owning RemoteActivity,
 * whichever button was pressed.
 */
package app.remote.ui;

import android.content.DialogInterface;

public class FinishOnClickListener implements DialogInterface.OnClickListener {
    public final RemoteActivity activity;

    public FinishOnClickListener(RemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.activity.finish();
    }
}
