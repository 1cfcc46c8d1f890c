/*
 * Closes the detail activity on click. It first lets the fragment recorded by
 * FragmentAttachListener clear its content, then reports RESULT_OK (-1) and finishes.
 */
package app.game.callbacks;

import android.view.View;

import com.ralrorix.core.ui.activities.ActivityFragment;
import com.ralrorix.game.ui.FragmentDetailActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final FragmentDetailActivity activity;

    public FinishClickListener(FragmentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // currentFragment stays null until an ActivityFragment has attached, so the clear step is
        // skipped when none has.
        ActivityFragment activityFragment = activity.currentFragment;
        if (activityFragment != null) {
            activityFragment.onContentCleared();
        }
        activity.setResult(-1);
        activity.finish();
    }
}
