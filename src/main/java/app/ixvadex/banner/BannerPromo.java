/*
 * Lists the promos the app can show in place of an ad, each pairing a drawable resource with the
 * market link opened on tap.
 */
package app.ixvadex.banner;

import com.torlenex.remote.R;

public enum BannerPromo {
	
	DEFAULT(R.drawable.default_banner, "market://details?id=com.example.remote"),
	FEZITA(R.drawable.default_banner_fezita, "market://details?id=com.example.game.fezitafree"),
	WORD_FINDER(R.drawable.default_banner_word_finder, "market://details?id=com.example.scrabblesolver");
	
	public	int 	drawableRes = 0;
	public 	String	url = null;

    BannerPromo (int drawableRes, String url) {
        this.drawableRes = drawableRes;
        this.url = url;
    }
}
