package app.remote.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.torlenex.remote.SelectionActivity;

/**
 * Searches the brands (and, from two characters on, the models) again on every change of the
 * search box.
 */
public class SearchTextWatcher implements TextWatcher {

	/** 与SelectionActivity对象绑定 */
	public final SelectionActivity target;

	public SearchTextWatcher(SelectionActivity target) {
		this.target = target;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Runs on every edit with the whole text, so a cleared box searches with an empty string.
		target.searchBrands(s.toString());
	}
}
