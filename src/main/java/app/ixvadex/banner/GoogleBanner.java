/*
 * Shows an AdMob banner in the activity, with DefaultBanner's promo image as the fallback when the
 * ad fails to load; pro users get the whole banner layout hidden instead.
 */
package app.ixvadex.banner;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.torlenex.remote.MainActivity;
import com.torlenex.remote.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class GoogleBanner extends DefaultBanner implements BannerStrategy  {

	@Override
	public void show(Activity activity) {
		// Runs first so the shared counter is past zero when a load failure later calls showRandom
		// again.
		showRandom(activity);
		
		AdView adView = (AdView) activity.findViewById(R.id.admob_banner_view);
		if (adView == null) return;

		LinearLayout layout = (LinearLayout) activity.findViewById(R.id.BannerLinearLayout);
		if (layout == null) return;

		if (MainActivity.isPro) {
			layout.setVisibility(View.GONE);
			layout.setEnabled(false);
		} else {
			// The listener is attached before loadAd so the load result reaches it.
			adView.setAdListener(new AdMobListener(this, adView, activity));
			
			AdRequest.Builder bannerRequest = new AdRequest.Builder(); 
			adView.loadAd(bannerRequest.build());
		}
	}

	@Override
	public void hide(Activity activity) {
		AdView adView = (AdView) activity.findViewById(R.id.admob_banner_view);
		if (adView != null) {
			adView.setVisibility(View.GONE);
		}
		
		hideBanner(activity);
	}

}
