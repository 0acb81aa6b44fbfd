/*
 * Listens for dropdown item selection. Each time a real position is selected, it un-hides the list
 * selection of the owning ListPopup's drop-down list. Clearing the selection does nothing.
 */
package a.b.f.h;

import android.view.View;
import android.widget.AdapterView;

public class DropDownItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final ListPopup popup;

    public DropDownItemSelectedListener(ListPopup owner) {
        this.popup = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // -1 is AdapterView.INVALID_POSITION, so no valid item is selected and the hidden state is
        // left as it is.
        if (position != -1) {
            DropDownListView dropdownPopup = this.popup.dropDownList;
            // dropDownList may be null, and then the call is skipped.
            if (dropdownPopup != null) {
                dropdownPopup.setListSelectionHidden(false);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
