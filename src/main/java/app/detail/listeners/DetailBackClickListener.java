/*
 * Click handler that forwards a tap to the detail activity's back-press handling, so the on-screen
 * back control behaves the same as the system back button.
 */
package app.detail.listeners;

import android.view.View;

import com.ralrorix.zallenor.ui.activities.FragmentDetailActivity;

public final class DetailBackClickListener implements View.OnClickListener {
    public final FragmentDetailActivity activity;

    public DetailBackClickListener(FragmentDetailActivity fragmentDetailActivity) {
        this.activity = fragmentDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
