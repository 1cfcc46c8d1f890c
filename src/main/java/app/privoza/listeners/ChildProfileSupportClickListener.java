/*
 * Opens the screen built by IntentFactory.createIntent(IntentTarget.INSTANCE) when the support
 * control on the child profile is tapped.
 */
package app.privoza.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralrorix.zallenor.ui.privoza.fragments.ChildProfileFragment;

import app.fragment.util.IntentFactory;
import app.fragment.util.IntentTarget;

public final class ChildProfileSupportClickListener implements View.OnClickListener {
    public final ChildProfileFragment fragment;

    public ChildProfileSupportClickListener(ChildProfileFragment childProfileFragment) {
        this.fragment = childProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        // The clicked view plays no part, and Fragment.startActivity throws if the fragment is not
        // attached to an activity.
        fragment.startActivity(IntentFactory.createIntent(IntentTarget.INSTANCE));
    }
}
