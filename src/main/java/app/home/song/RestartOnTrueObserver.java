/*
 * Recreates the song screen when the observed value is true: it finishes the activity and starts
 * it again with its current intent, so the same extras are reused. A false value leaves the screen
 * open.
 */
package app.home.song;

import androidx.lifecycle.Observer;

import com.ralrorix.zallenor.ui.home.song.SongActivity;

public final class RestartOnTrueObserver implements Observer {
    public final SongActivity activity;

    public RestartOnTrueObserver(SongActivity songActivity) {
        this.activity = songActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SongActivity this$0 = this.activity;
        if (((Boolean) obj).booleanValue()) {
            this$0.finish();
            this$0.startActivity(this$0.getIntent());
        }
    }
}
