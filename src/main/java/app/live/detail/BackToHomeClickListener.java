/*
 * On click, closes the held live-classes activity and then opens the home screen with flags that
 * reuse an existing home entry instead of stacking a new one.
 */
package app.live.detail;

import android.content.Intent;
import android.view.View;

import com.ralrorix.zallenor.ui.home.HomeActivity;
import com.ralrorix.zallenor.ui.live.LiveClassesActivity;

import app.fragment.util.IntentFactory;

/**
 * Click listener for navigating back to home.
 */
public final class BackToHomeClickListener implements View.OnClickListener {
    public final LiveClassesActivity activity;

    public BackToHomeClickListener(LiveClassesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
        Intent intent = IntentFactory.create(activity, HomeActivity.class);
        // CLEAR_TOP removes activities above an existing home entry, and SINGLE_TOP delivers the
        // intent to that entry rather than creating another.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }
}
