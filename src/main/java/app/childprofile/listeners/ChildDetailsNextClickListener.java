/*
 * Moves the child-details carousel one step forward on a tap and wraps from the last adapter
 * position back to 0. It then notifies the activity and smooth-scrolls the list to the new index.
 */
package app.childprofile.listeners;

import android.view.View;

import com.ralrorix.zallenor.ui.childProfile.ChildDetailsActivity;

public final class ChildDetailsNextClickListener implements View.OnClickListener {

    public final ChildDetailsActivity activity;

    public ChildDetailsNextClickListener(ChildDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Wraps around to the start after the last position
        if (this.activity.carouselIndex >= this.activity.getCarouselAdapter().getItemCount() - 1) {
            this.activity.carouselIndex = 0;
        } else {
            this.activity.carouselIndex++;
        }
        this.activity.onCarouselPositionChanged();
        this.activity.getBinding().carouselList.smoothScrollToPosition(this.activity.carouselIndex);
    }
}
