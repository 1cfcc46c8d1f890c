/*
 * Expands or collapses the list of other course packages on each click, choosing the direction
 * from the list's current visibility, and turns the label arrow between 0 and 180 degrees to
 * match.
 */
package app.privoza.listeners;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.input.DimensionUtils;
import app.animation.ViewExtensionsKt;
import app.ui.binding.LiveClassDetailsBinding;
import com.ralrorix.zallenor.ui.privoza.fragments.LiveClassDetailsFragment;

public final class OtherPackagesToggleListener implements View.OnClickListener {
    public final LiveClassDetailsFragment fragment;
    public final LiveClassDetailsBinding this_initBinding;

    public OtherPackagesToggleListener(LiveClassDetailsBinding liveClassDetailsBinding, LiveClassDetailsFragment liveClassDetailsFragment) {
        this.this_initBinding = liveClassDetailsBinding;
        this.fragment = liveClassDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        LiveClassDetailsBinding binding = this.this_initBinding;
        LiveClassDetailsFragment fragment = this.fragment;
        // Collapse the list when shown, expand it otherwise, and turn the arrow icon
        if (binding.otherCoursePackageRv.getVisibility() == View.VISIBLE) {
            RecyclerView recyclerView = binding.otherCoursePackageRv;
            // Collapse gets a ScrollPositionAction built with 0 and expand gets one built with 1;
            // both carry the fragment and the binding.
            ViewExtensionsKt.collapse(recyclerView, 0L, new unnamed.ScrollPositionAction(0, fragment, binding), null, 5);
            ImageView icon = binding.otherPackagesLabelIcon;
            ViewExtensionsKt.rotate(icon, 180.0F, 0.0F);
        } else {
            RecyclerView recyclerView = binding.otherCoursePackageRv;
            // The expand target is 5000dp converted to pixels, a fixed height cap rather than a
            // measured list height.
            ViewExtensionsKt.expand(recyclerView, 0L, DimensionUtils.dpToPx(5000), new unnamed.ScrollPositionAction(1, fragment, binding), null, 9);
            ImageView icon = binding.otherPackagesLabelIcon;
            ViewExtensionsKt.rotate(icon, 0.0F, 180.0F);
        }
    }
}
