package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the order summary card views; only the amount, earn, label, select image and total are
 * kept.
 */
public final class OrderSummaryCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatTextView bottomBadgeEcartAmount;

    public final AppCompatTextView bottomBadgeEcartEarn;

    public final AppCompatTextView bottomBadgeEcartLabel;

    public final AppCompatImageView bottomBadgeEcartSelectLayout;

    public final AppCompatTextView bottomBadgeEcartTotal;

    /**
     * Card containers, the subtitle, shadow, title image and badge layout are accepted but
     * dropped, so they are reachable only through the root.
     */
    public OrderSummaryCardBinding(ConstraintLayout rootView, AppCompatTextView bottomBadgeEcartAmount,
            AppCompatTextView bottomBadgeEcartEarn, AppCompatTextView bottomBadgeEcartLabel,
            MaterialCardView bottomBadgeEcartLayout, MaterialCardView bottomBadgeEcartLayoutParentContainer,
            AppCompatImageView bottomBadgeEcartNextLayout, ConstraintLayout bottomBadgeEcartParentContainer,
            AppCompatImageView bottomBadgeEcartSelectLayout, MaterialTextView bottomBadgeEcartsubtitle,
            AppCompatImageView bottomBadgeEcartTextLayoutShadow, AppCompatImageView bottomBadgeEcartTitle,
            AppCompatTextView bottomBadgeEcartTotal,
            LinearLayoutCompat totalCardBadge) {
        this.rootView = rootView;
        this.bottomBadgeEcartAmount = bottomBadgeEcartAmount;
        this.bottomBadgeEcartEarn = bottomBadgeEcartEarn;
        this.bottomBadgeEcartLabel = bottomBadgeEcartLabel;
        this.bottomBadgeEcartSelectLayout = bottomBadgeEcartSelectLayout;
        this.bottomBadgeEcartTotal = bottomBadgeEcartTotal;
    }

    /**
     * Returns the root layout as the view to attach or display.
     */
    @Override
    public View getRoot() { return rootView; }
}
