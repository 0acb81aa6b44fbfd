package a.b.f.h;

import android.view.View;
import android.widget.AdapterView;

public class z0 implements AdapterView.OnItemSelectedListener {
    public final f1 a;

    public z0(f1 owner) {
        this.a = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Position -1 means no valid row; only real selections re-show the dropdown's list
        // selection.
        if (position != -1) {
            s0 dropdownPopup = this.a.c;
            if (dropdownPopup != null) {
                dropdownPopup.setListSelectionHidden(false);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
