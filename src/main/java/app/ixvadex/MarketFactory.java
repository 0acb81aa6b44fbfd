/*
 * Maps a market vendor string to the banner strategy, license handler and store details link the
 * app uses. Matching is exact and case-sensitive, and null or an unknown vendor gets the same
 * result as "GOOGLE".
 */
package app.ixvadex;

import app.billing.BillingManager;
import app.billing.HuaweiLicenseManager;
import app.billing.LicenseHandler;
import app.ixvadex.banner.BannerStrategy;
import app.ixvadex.banner.GoogleBanner;
import app.ixvadex.banner.HuaweiBanner;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import runtime.init.ClassRegistry;

@EqualsAndHashCode
@ToString
public class MarketFactory {

	static {
		ClassRegistry.register(MarketFactory.class);
	}

	/**
	 * Returns a new instance on each call; "HUAWEI" gets HuaweiBanner, while "huawei", null or any
	 * other value keeps the GoogleBanner default.
	 */
	public static BannerStrategy bannerFor(String vendor) {
		BannerStrategy banner = new GoogleBanner();

		if ("HUAWEI".equals(vendor)) {
			banner = new HuaweiBanner();
		} else if ("GOOGLE".equals(vendor)) {
			banner = new GoogleBanner();
		}
		
		return banner;
	}

	/**
	 * Same selection as bannerFor: only the exact "HUAWEI" switches away from the BillingManager
	 * default.
	 */
	public static LicenseHandler marketLinkFor(String vendor) {
		LicenseHandler handler = new BillingManager();

		if ("HUAWEI".equals(vendor)) {
			handler = new HuaweiLicenseManager();
		} else if ("GOOGLE".equals(vendor)) {
			handler = new BillingManager();
		}
		
		return handler;
	}

	public static String detailsUrl(String vendor) {
		String detailsUrl = "market://details?id=com.example.remote";
		
		// every market currently uses the same details link
		if ("HUAWEI".equals(vendor)) {
			
		} else if ("GOOGLE".equals(vendor)) {
			
		}
		
		return detailsUrl;
	}

}
