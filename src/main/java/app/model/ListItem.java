/*
 * Holds one list row: its title, subtitle and code text, an attached view and whether it is
 * selected.
 */
package app.model;

import android.view.View;

public class ListItem {

	public String title;
	public String subtitle;
	public String code;
	public View view;
	public boolean selected = false;
	
	public ListItem(String title, String subtitle, String code, boolean selected) {
		this.title = title;
		this.subtitle = subtitle;
		this.code = code;
		this.selected = selected;
	}
}
