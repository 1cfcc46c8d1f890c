/*
 * On click, finishes the warning activity along with every activity directly below it in the same
 * task that shares its affinity.
 */
package app.core;

import android.view.View;

import com.ralrorix.zallenor.ui.UsageWarningActivity;

public final class FinishAffinityClickListener implements View.OnClickListener {
    public final UsageWarningActivity activity;

    public FinishAffinityClickListener(UsageWarningActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finishAffinity();
    }
}
