/*
 * Banner contract whose show and hide act on the given Activity's views.
 */
package app.ixvadex.banner;

import android.app.Activity;

public interface BannerStrategy {

	void show(Activity activity);
	void hide(Activity activity);

}
