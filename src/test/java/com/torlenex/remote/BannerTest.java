/*
 * Robolectric tests of the banner area. With no ad reported loaded, the house promo is visible and
 * opens one of three market links. A load reported through the AdMob or Huawei listener shows the
 * ad view and hides the promo. The pro app hides the upgrade view and every banner. setUp resets
 * the static pro flag before each test, and the Huawei test also sets the static store type.
 */
package com.torlenex.remote;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import app.ixvadex.banner.AdMobListener;
import app.ixvadex.banner.GoogleBanner;
import app.ixvadex.banner.HuaweiAdListener;
import app.ixvadex.banner.HuaweiBanner;
import com.google.android.gms.ads.AdView;
import com.huawei.hms.ads.banner.BannerView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.torlenex.remote.ControllerActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    @Before
    public void setUp() {
        // Runs before each test so every screen starts from the same app setup with the free app.
        StartScreen.plugIn();
        MainActivity.isPro = false;
    }

    @Test
    public void aFailedAdShowsAHousePromoThatOpensItsMarketLink() {
        ControllerActivity screen = open("CAMERA", "Canon", "RC-6");
        ImageView promo = (ImageView) screen.findViewById(R.id.default_banner);
        assertEquals(View.VISIBLE, promo.getVisibility());
        // Before any listener reports a load, the promo shows and the AdMob view stays gone.
        assertEquals(View.GONE, screen.findViewById(R.id.admob_banner_view).getVisibility());
        promo.performClick();
        Intent market = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // The promo opens one of three market links, so the test accepts any of them.
        assertTrue(Arrays.asList("market://details?id=com.example.remote", "market://details?id=com.example.game.fezitafree",
                "market://details?id=com.example.scrabblesolver").contains(market.getDataString()));
    }

    @Test
    public void aLoadedAdHidesThePromo() {
        ControllerActivity screen = open("CAMERA", "Canon", "RC-6");
        AdView ad = (AdView) screen.findViewById(R.id.admob_banner_view);
        // Calls the listener's onAdLoaded directly, so no network request is needed to reach the
        // loaded state.
        new AdMobListener(new GoogleBanner(), ad, screen).onAdLoaded();
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.default_banner).getVisibility());
    }

    @Test
    public void theProAppHidesTheUpgradeViewAndTheBanner() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Set after the screen is built, so refreshUpgradeView has to apply the change to views
        // that already exist.
        MainActivity.isPro = true;
        main.refreshUpgradeView();
        assertEquals(View.GONE, main.findViewById(R.id.upgrade_dialog).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.default_banner).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.admob_banner_view).getVisibility());
    }

    @Test
    public void theHuaweiStoreUsesItsBannerTheSameWay() {
        MainActivity.storeType = "HUAWEI";
        ControllerActivity screen = open("CAMERA", "Canon", "RC-6");
        BannerView ad = (BannerView) screen.findViewById(R.id.huawei_banner_view);
        // The Huawei banner starts gone with the promo visible, and a reported load swaps them
        // just as the AdMob path does.
        assertEquals(View.GONE, ad.getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.default_banner).getVisibility());

        new HuaweiAdListener(new HuaweiBanner(), ad, screen).onAdLoaded();
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.default_banner).getVisibility());
    }
}
