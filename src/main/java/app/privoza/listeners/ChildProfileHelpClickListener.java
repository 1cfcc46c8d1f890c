/*
 * Opens the screen described by IntentFactory.createIntent(IntentTarget.INSTANCE) when the help
 * control on the child profile is tapped.
 */
package app.privoza.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralrorix.zallenor.ui.privoza.fragments.ChildProfileFragment;

import app.fragment.util.IntentFactory;
import app.fragment.util.IntentTarget;

public final class ChildProfileHelpClickListener implements View.OnClickListener {
    public final ChildProfileFragment fragment;

    public ChildProfileHelpClickListener(ChildProfileFragment childProfileFragment) {
        this.fragment = childProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        // The tapped view is ignored, and Fragment.startActivity throws if the fragment has no
        // host activity when the click arrives.
        fragment.startActivity(IntentFactory.createIntent(IntentTarget.INSTANCE));
    }
}
