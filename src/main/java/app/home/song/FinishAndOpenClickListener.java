/*
 * On click, finishes the song screen and starts the screen that IntentFactory builds for the home
 * route.
 */
package app.home.song;

import android.content.Intent;
import android.view.View;

import com.ralrorix.zallenor.ui.home.song.SongActivity;

import app.fragment.util.IntentFactory;
import app.fragment.util.RouteConstants;

public final class FinishAndOpenClickListener implements View.OnClickListener {
    public final SongActivity activity;

    public FinishAndOpenClickListener(SongActivity songActivity) {
        this.activity = songActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SongActivity this$0 = this.activity;
        this$0.finish();
        Intent createIntent = IntentFactory.createIntent(RouteConstants.HOME);
        // CLEAR_TOP with SINGLE_TOP reuses a home activity already in the task, clearing those
        // above it and delivering the intent to onNewIntent instead of creating another instance.
        createIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        createIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this$0.startActivity(createIntent);
    }
}
