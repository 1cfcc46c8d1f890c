/*
 * Returns the fragment's ViewSwitcher to its first child when another child is showing. If the
 * first child is already current, or the binding or switcher is null, the click does nothing.
 */
package app.live.detail;

import android.view.View;
import android.widget.ViewSwitcher;

import com.ralrorix.zallenor.ui.live.LiveClassesFragment;

import app.ui.binding.FragmentLiveClassesBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for view switcher.
 */
public final class ViewSwitcherClickListener implements View.OnClickListener {
    public final LiveClassesFragment fragment;

    public ViewSwitcherClickListener(LiveClassesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        LiveClassesFragment fragment = this.fragment;

        // Each of the three binding reads is null-checked, and a null binding or switcher leaves
        // the matching view null.
        FragmentLiveClassesBinding binding = fragment.getBinding();
        View currentView = null;
        if (binding != null) {
            ViewSwitcher viewSwitcher = binding.viewSwitcher;
            if (viewSwitcher != null) {
                currentView = viewSwitcher.getCurrentView();
            }
        }

        FragmentLiveClassesBinding binding2 = fragment.getBinding();
        View firstChild = null;
        if (binding2 != null) {
            ViewSwitcher viewSwitcher = binding2.viewSwitcher;
            if (viewSwitcher != null) {
                // ViewGroupKt.get returns the child at index 0 and throws
                // IndexOutOfBoundsException if the switcher has no children.
                firstChild = androidx.core.view.ViewGroupKt.get(viewSwitcher, 0);
            }
        }

        // areEqual treats two nulls as equal, so a missing binding skips the switch; with two
        // children, showPrevious from the second child shows the first.
        if (!Intrinsics.areEqual(currentView, firstChild)) {
            FragmentLiveClassesBinding binding3 = fragment.getBinding();
            if (binding3 != null) {
                ViewSwitcher viewSwitcher = binding3.viewSwitcher;
                if (viewSwitcher != null) {
                    viewSwitcher.showPrevious();
                }
            }
        }
    }
}
