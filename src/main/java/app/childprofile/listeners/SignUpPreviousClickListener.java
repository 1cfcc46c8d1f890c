package app.childprofile.listeners;

import android.view.View;

import com.ralrorix.zallenor.ui.childProfile.SignUpActivity;

/**
 * Moves the sign-up carousel back by one and scrolls there.
 */
public final class SignUpPreviousClickListener implements View.OnClickListener {

    public final SignUpActivity activity;

    public SignUpPreviousClickListener(SignUpActivity signUpActivity) {
        this.activity = signUpActivity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.activity.carouselIndex;
        // Wraps around to the end when moving back from the first position
        if (index == 0) {
            // Going back from 0 sets the index to the last adapter
            // position.
            this.activity.carouselIndex = this.activity.getCarouselAdapter().getItemCount() - 1;
        } else {
            index--;
            this.activity.carouselIndex = index;
        }
        // The activity is told of the new index before the list starts scrolling.
        this.activity.onCarouselPositionChanged();
        this.activity.getBinding().carouselList.smoothScrollToPosition(this.activity.carouselIndex);
    }
}
