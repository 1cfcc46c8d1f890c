/*
 * Close button handler for the player screen that finishes the activity hosting the fragment.
 */
package app.detail.player;

import android.app.Activity;
import android.view.View;

import com.ralrorix.zallenor.ui.activities.player.PlayerFragment;

public final class PlayerCloseClickListener implements View.OnClickListener {
    public final PlayerFragment fragment;

    public PlayerCloseClickListener(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // getActivity returns null while the fragment is not attached to an activity, and in that
        // case the tap is simply ignored.
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
