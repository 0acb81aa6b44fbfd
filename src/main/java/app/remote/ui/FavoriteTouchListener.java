/*
 * Handles touches on the favorites strip. Each event first goes to a GestureDetector whose
 * FavoriteFlingListener pages on flings. If that does not consume the event and the finger lifts
 * or the gesture is cancelled, the strip snaps to the nearest page. position is the current page
 * index, shared with the fling listener, and each snap scrolls there and asks the activity to
 * select that favorite.
 */
package app.remote.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import app.remote.ui.data.FavoriteStore;

import com.torlenex.remote.FavoriteActivity;
import com.torlenex.remote.R;

public class FavoriteTouchListener implements View.OnTouchListener {
    public final FavoriteActivity activity;
    public final FavoriteStore favoriteStore;
    public GestureDetector gestureDetector;
    public final LinearLayout layout;
    public int position;

    public FavoriteTouchListener(FavoriteActivity activity, FavoriteStore store, LinearLayout layout) {
        this.activity = activity;
        this.favoriteStore = store;
        this.layout = layout;
        this.position = 0;
        // The fling listener receives this instance so it can read and update position.
        this.gestureDetector = new GestureDetector(this.activity.getApplicationContext(), new FavoriteFlingListener(this));
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        HorizontalScrollView hScrollView = (HorizontalScrollView) this.activity.findViewById(R.id.favHorizontalScrollView);
        if (this.gestureDetector.onTouchEvent(motionEvent)) {
            return true;
        }
        // 1 is ACTION_UP and 3 is ACTION_CANCEL. Down and move events return false, so the view's
        // own scrolling handles them.
        if (motionEvent.getAction() != 1 && motionEvent.getAction() != 3) {
            return false;
        }
        int currentScrollValue = hScrollView.getScrollX();
        int viewWidth = view.getMeasuredWidth();
        // Rounds to the nearest page. With width 1000, scrollX 1600 gives (500 + 1600) / 1000 = 2
        // and scrollX 1400 gives 1. The view must already be measured with a non-zero width.
        this.position = (viewWidth / 2 + currentScrollValue) / viewWidth;
        hScrollView.smoothScrollTo(this.position * viewWidth, 0);
        this.activity.selectFavoriteAt(this.favoriteStore, this.layout, this.position);
        return true;
    }
}
