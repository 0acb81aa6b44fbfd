/*
 * Shows an HMS ads banner in the activity, falling back to DefaultBanner's random promo when the
 * ad fails; for pro users it hides the banner layout instead of loading.
 */
package app.ixvadex.banner;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.torlenex.remote.MainActivity;
import com.torlenex.remote.R;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.banner.BannerView;

public class HuaweiBanner extends DefaultBanner implements BannerStrategy {
	
	/**
	 * Log tag shared with HuaweiAdListener.
	 */
	public static String tag() {
		return "c.b.a.n0.c.h";
	}

	@Override
	public void show(Activity activity) {
		// Called before the load so the shared counter is already positive when HuaweiAdListener
		// falls back to showRandom.
		showRandom(activity);
		
		BannerView bannerView = (BannerView) activity.findViewById(R.id.huawei_banner_view);
		// A missing banner view or layout ends the call with no ad request made.
		if (bannerView == null) return;

		LinearLayout layout = (LinearLayout) activity.findViewById(R.id.BannerLinearLayout);
		if (layout == null) return;

		if (MainActivity.isPro) {
			layout.setVisibility(View.GONE);
			layout.setEnabled(false);
		} else {
			bannerView.setAdListener(new HuaweiAdListener(this, bannerView, activity));  
			AdParam adParam = new AdParam.Builder().build();
			bannerView.loadAd(adParam);   	
		}
	}

	@Override
	public void hide(Activity activity) {
		BannerView bannerView = (BannerView) activity.findViewById(R.id.huawei_banner_view);
		if (bannerView != null) {
			bannerView.setVisibility(View.GONE);
		}
		
		hideBanner(activity);
	}

}
