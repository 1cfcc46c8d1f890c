package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for a list item with two action buttons.
 */
public final class ItemBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ImageView iconView;
    public final AppCompatImageView badgeImage;
    public final TextView titleText;
    public final MaterialButton leftButton;
    public final MaterialTextView bodyText;
    public final MaterialButton rightButton;
    public final TextView subtitleText;

    /**
     * loadingIcon, boasterLayout and barrier are not stored. The field names differ from the
     * parameters: iconView is requestIcon, badgeImage is showMoreIcon, leftButton and rightButton
     * are primaryButton and secondaryButton, and bodyText is boasterMessage.
     */
    public ItemBinding(ConstraintLayout root, LottieAnimationView loadingIcon, ImageView requestIcon, AppCompatImageView showMoreIcon, TextView titleText, MaterialButton primaryButton, android.widget.RelativeLayout boasterLayout, MaterialTextView boasterMessage, MaterialButton secondaryButton, TextView subTitleText, Barrier barrier) {
        this.root = root;
        this.iconView = requestIcon;
        this.badgeImage = showMoreIcon;
        this.titleText = titleText;
        this.leftButton = primaryButton;
        this.bodyText = boasterMessage;
        this.rightButton = secondaryButton;
        this.subtitleText = subTitleText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
