/*
 * Click handler that treats a tap on its view like the back action by calling the daily challenge
 * activity's onBackPressed.
 */
package app.dailychallenge.listeners;

import android.view.View;

import com.ralrorix.zallenor.ui.dailychallenge.DailyChallengeActivity;

public final class BackClickListener implements View.OnClickListener {
    public final DailyChallengeActivity activity;

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

    public BackClickListener(DailyChallengeActivity activity) {
        this.activity = activity;
    }
}
