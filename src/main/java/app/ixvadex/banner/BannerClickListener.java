/*
 * Opens a promo's market link when the promo image is tapped.
 */
package app.ixvadex.banner;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

public class BannerClickListener implements View.OnClickListener {
	
	public final Activity activity;
	public final BannerPromo promo;

	public BannerClickListener(DefaultBanner defaultBanner, Activity activity, BannerPromo promo) {
		this.activity = activity;
		this.promo = promo;
	}

	@Override
	public void onClick(View v) {
		// Any failure to start the view activity, such as no app handling the link's scheme, is
		// logged instead of crashing the click.
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(promo.url));
			activity.startActivity(intent);
		}
		catch (Exception e) {
			Log.e("c.b.a.n0.c.f", e.getMessage());
		}
	}
}
