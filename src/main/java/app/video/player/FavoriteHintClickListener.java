/*
 * Click handler that steps a Spotlight tutorial through its targets and updates the player header
 * message to match. The click count lives in an IntRef owned by the caller, so it persists across
 * clicks and is visible outside this listener.
 */
package app.video.player;

import android.view.View;

import com.ralrorix.zallenor.R;
import com.ralrorix.video.ui.VideoPlayerActivity;

import app.ui.binding2.SpotlightInstructionBinding;
import com.takusemba.spotlight.Spotlight;
import kotlin.jvm.internal.Ref;

public final class FavoriteHintClickListener implements View.OnClickListener {

    public final VideoPlayerActivity activity;
    public final Ref.IntRef count;
    public final Spotlight spotLight;

    public FavoriteHintClickListener(Ref.IntRef intRef, Spotlight spotLight, VideoPlayerActivity videoPlayerActivity) {
        this.count = intRef;
        this.spotLight = spotLight;
        this.activity = videoPlayerActivity;
    }

    @Override
    public final void onClick(View view) {
        Ref.IntRef intRef = this.count;
        Spotlight spotLight = this.spotLight;
        VideoPlayerActivity videoPlayerActivity = this.activity;
        // Incremented before the checks, so the first click sees 1: it moves to the next target
        // and shows the favorite message. The second click sees 2: it ends the tutorial and shows
        // the language section message.
        intRef.element++;
        if (intRef.element < 2) {
            spotLight.next();
            videoPlayerActivity.headerBinding.getValue().messageText.setText(videoPlayerActivity.getString(R.string.player_screen_favorite_message));
        } else if (intRef.element == 2) {
            spotLight.finish();
            videoPlayerActivity.headerBinding.getValue().messageText.setText(videoPlayerActivity.getString(R.string.player_screen_language_section_message));
        } else {
            spotLight.next();
        }
    }
}
