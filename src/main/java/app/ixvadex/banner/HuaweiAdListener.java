/*
 * Handles the HMS ads load result for a HuaweiBanner: failure hides the banner view and falls back
 * to a random promo, and success shows the banner and hides the promo image.
 */
package app.ixvadex.banner;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.torlenex.remote.R;
import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.banner.BannerView;

public class HuaweiAdListener extends AdListener {
	
	public final HuaweiBanner banner;
	public final BannerView bannerView;
	public final Activity activity;

	public HuaweiAdListener(HuaweiBanner banner, BannerView bannerView, Activity activity) {
		this.banner = banner;
		this.bannerView = bannerView;
		this.activity = activity;
	}

	@Override
	public void onAdFailed(int errorCode) {
		Log.d(HuaweiBanner.tag(), "HuaweiAds failed to be loaded. ErrorCode=" + errorCode);
		super.onAdFailed(errorCode);
		
		bannerView.setVisibility(View.GONE);
		
		banner.showRandom(activity);  
	}
	
	@Override
	public void onAdLoaded() {
		Log.d(HuaweiBanner.tag(), "HuaweiAds view is loaded.");
		bannerView.setVisibility(View.VISIBLE);
		
		// The promo image is hidden directly and again through hideBanner; any exception here,
		// such as a missing view, is printed and the ad stays visible.
		try {
			ImageView bannerImage = (ImageView) activity.findViewById(R.id.default_banner);
			bannerImage.setVisibility(View.GONE); 
			
			banner.hideBanner(activity);
		
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
