/*
 * Shared fallback for the ad banners: shows a randomly chosen BannerPromo in the activity's
 * default_banner image, or hides it, while subclasses handle the ad views.
 */
package app.ixvadex.banner;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.torlenex.remote.MainActivity;
import com.torlenex.remote.R;

public abstract class DefaultBanner implements BannerStrategy {
	/**
	 * Shared by all banner instances and never reset here.
	 */
	public static int count;
	
	public void showRandom(Activity activity) {
		try {
			
			// The first call overall shows nothing; each later call shows a promo unless the user
			// is pro.
			if (count++ > 0 && !MainActivity.isPro) {
				ImageView bannerImage = (ImageView) activity
						.findViewById(R.id.default_banner);
				if (bannerImage != null) {

					BannerPromo[] promos = BannerPromo.values();
					// Math.random is in [0, 1), so with three promos 0.7 gives 2.1, truncated to
					// index 2, WORD_FINDER.
					int  promoIdx = (int) (Math.random() * BannerPromo.values().length);
					
					BannerPromo promo = promos[promoIdx];

					bannerImage.setVisibility(View.VISIBLE);
					bannerImage.setImageResource(promo.drawableRes);
					bannerImage.setOnClickListener(new BannerClickListener(this, activity, promo));
				}
			}
			
		} catch (Exception e) {
			Log.e("c.b.a.n0.c.f", e.getMessage());
		}
	}

	public void hideBanner(Activity activity) {
		try {
			ImageView bannerImage = (ImageView) activity.findViewById(R.id.default_banner);
			if (bannerImage != null) {
				bannerImage.setVisibility(View.GONE);
			}
		}
		catch (Exception e) {
			Log.e("c.b.a.n0.c.f", e.getMessage());
		}

	}	

}
