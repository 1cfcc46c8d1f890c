/*
 * Handles an error emitted while loading course details on the live class screen. It shows a fixed
 * "try again" message on the host activity, then hides the loader. The Throwable itself is never
 * inspected, so every error produces the same message.
 */
package app.privoza.listeners;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.ralrorix.zallenor.ui.privoza.fragments.LiveClassDescriptionFragment;

import app.ui.input.DimensionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CourseLoadErrorObserver implements Observer {
    public final LiveClassDescriptionFragment fragment;

    public CourseLoadErrorObserver(LiveClassDescriptionFragment liveClassDescriptionFragment) {
        this.fragment = liveClassDescriptionFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        LiveClassDescriptionFragment liveClassDescriptionFragment = this.fragment;
        Throwable error = (Throwable) obj;
        int defaultFlags = LiveClassDescriptionFragment.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(liveClassDescriptionFragment, "this$0");
        FragmentActivity activity = liveClassDescriptionFragment.getActivity();
        if (activity != null) {
            // Skipped when the fragment has no activity. The null, zero and 30 arguments go to
            // DimensionUtils.showMessage exactly as written.
            DimensionUtils.showMessage(activity, "Failed to load course details. Please try again.", null, null, null, 0, 30);
        }
        // Runs even when no message could be shown, so the loader is cleared in both cases.
        liveClassDescriptionFragment.hideLoader();
    }
}
