/*
 * Opens the badges screen when the attached view is tapped. The explicit intent for BadgesActivity
 * comes from IntentFactory, which is given the fragment.
 */
package app.privoza.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralrorix.zallenor.ui.badges.BadgesActivity;
import com.ralrorix.zallenor.ui.privoza.fragments.ChildProfileFragment;

import app.fragment.util.IntentFactory;
import kotlin.jvm.internal.Intrinsics;

public final class ChildProfileBadgesClickListener implements View.OnClickListener {
    public final ChildProfileFragment fragment;

    public ChildProfileBadgesClickListener(ChildProfileFragment childProfileFragment) {
        this.fragment = childProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int mode = ChildProfileFragment.defaultMode;
        // A fragment can only call startActivity while it is attached to a host. A tap that
        // arrives after detachment throws.
        fragment.startActivity(IntentFactory.createActivityIntent(fragment, BadgesActivity.class));
    }
}
