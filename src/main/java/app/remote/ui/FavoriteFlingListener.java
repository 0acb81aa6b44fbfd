/*
 * Turns horizontal flings on the favorites strip into page steps. A leftward fling moves the
 * FavoriteTouchListener's shared position up by one and a rightward fling moves it down, clamped
 * to 0 and favoriteCount - 1. After each step it scrolls to position times the screen width and
 * asks the activity to select that favorite. The touch listener also writes this position when a
 * drag ends without a fling.
 */
package app.remote.ui;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.torlenex.remote.FavoriteActivity;
import com.torlenex.remote.R;

public class FavoriteFlingListener extends GestureDetector.SimpleOnGestureListener {
    public final FavoriteTouchListener touchListener;

    public FavoriteFlingListener(FavoriteTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // A missing event leaves its coordinate at 0, so the distance test still runs against the
        // other coordinate.
        float x1 = 0.0f;
        float x2 = 0.0f;
        if (e1 != null) {
            x1 = e1.getX();
        }
        if (e2 != null) {
            x2 = e2.getX();
        }
        try {
            HorizontalScrollView hScrollView = (HorizontalScrollView) this.touchListener.activity.findViewById(R.id.favHorizontalScrollView);
            int screenWidth = this.touchListener.activity.getWindowManager().getDefaultDisplay().getWidth();
            // A leftward fling needs the start more than 50 px right of the end and horizontal
            // speed above 300 px/s in either direction. For example, x1=400, x2=300 and
            // velocityX=-800 give 100 > 50 and 800 > 300, so the position goes up.
            if (x1 - x2 > 50.0f && Math.abs(velocityX) > 300.0f) {
                int newPosition;
                FavoriteTouchListener favoriteTouchListener = this.touchListener;
                // Clamps to the last page: with favoriteCount 3 and position 2, the position stays
                // 2.
                if (favoriteTouchListener.position < this.touchListener.activity.favoriteCount - 1) {
                    newPosition = this.touchListener.position + 1;
                } else {
                    newPosition = this.touchListener.activity.favoriteCount - 1;
                }
                favoriteTouchListener.position = newPosition;
                // Page width is taken as the display width, so each favorite page is treated as
                // one screen wide.
                hScrollView.smoothScrollTo(this.touchListener.position * screenWidth, 0);
                this.touchListener.activity.selectFavoriteAt(this.touchListener.favoriteStore, this.touchListener.layout, this.touchListener.position);
                return true;
            } else if (x2 - x1 <= 50.0f || Math.abs(velocityX) <= 300.0f) {
                return false;
            } else {
                int newPosition;
                FavoriteTouchListener favoriteTouchListener2 = this.touchListener;
                // Clamps at the first page, so position 0 stays 0.
                if (favoriteTouchListener2.position > 0) {
                    newPosition = this.touchListener.position - 1;
                } else {
                    newPosition = 0;
                }
                favoriteTouchListener2.position = newPosition;
                hScrollView.smoothScrollTo(this.touchListener.position * screenWidth, 0);
                this.touchListener.activity.selectFavoriteAt(this.touchListener.favoriteStore, this.touchListener.layout, this.touchListener.position);
                return true;
            }
        } catch (Exception e) {
            Log.e(FavoriteActivity.TAG2, e.getMessage());
        }
        return false;
    }
}
