/*
 * Dialog button handler that starts the selection screen's scan test, passing the scan button view
 * as if it had been tapped. Which button was pressed is ignored.
 */
package app.remote.ui;

import android.content.DialogInterface;

import com.torlenex.remote.R;
import com.torlenex.remote.SelectionActivity;

public class ScanDialogClickListener implements DialogInterface.OnClickListener {
    public final SelectionActivity activity;

    public ScanDialogClickListener(SelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.scanTest(this.activity.findViewById(R.id.scan_button));
    }
}
