package a.b.f.h;

/**
 * The drop-down list popup of a spinner; its list selection can be hidden while touch scrolls it.
 */
public class DropDownListView {
    /**
     * True while the list selection is hidden. It starts false.
     */
    public boolean listSelectionHidden;

    public void setListSelectionHidden(boolean hidden) {
        this.listSelectionHidden = hidden;
    }
}
