/*
 * Handles the AdMob load result for a GoogleBanner's AdView. A failure hides the ad and requests a
 * random promo, and a success shows the ad and hides the promo.
 */
package app.ixvadex.banner;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

public class AdMobListener extends AdListener {
	
	public final GoogleBanner banner;
	public final AdView adView;
	public final Activity activity;

	public AdMobListener(GoogleBanner banner, AdView adView, Activity activity) {
		this.banner = banner;
		this.adView = adView;
		this.activity = activity;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		Log.d("c.b.a.n0.c.b", "AdMob failed to be loaded. ErrorCode=" + errorCode);
		adView.setVisibility(View.GONE);
		// A promo can appear here because GoogleBanner.show already made the first showRandom
		// call, which displays nothing.
		banner.showRandom(activity);  
	}

	@Override
	public void onAdLoaded() {
		Log.d("c.b.a.n0.c.b", "AdMob view is loaded.");
		adView.setVisibility(View.VISIBLE);
		banner.hideBanner(activity);
	}

}
