package a.b.f.h;

/**
 * A spinner that shows its choices in a drop-down list, dropDownList.
 */
public class ListPopup {
    /**
     * This may be null. DropDownItemSelectedListener checks it before use.
     */
    public DropDownListView dropDownList;
}
