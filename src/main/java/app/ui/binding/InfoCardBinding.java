package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Stores ten of the eleven child views; llLeft is accepted but not kept.
 */
public final class InfoCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialCardView cardLayout;
    public final LinearLayout clContainer;
    public final ConstraintLayout clOuter;
    public final AppCompatImageView ivIcon;
    public final MaterialTextView tvDetailBottom;
    public final MaterialTextView tvSub;
    public final MaterialTextView tvTitle;
    public final MaterialTextView tvValue;
    public final MaterialTextView tvValue2;
    public final MaterialTextView tvValue3;
    /**
     * Three trailing MaterialTextView arguments map to tvValue, tvValue2 and tvValue3 in that
     * order, so reordering them still compiles.
     */
    public InfoCardBinding(ConstraintLayout rootView, MaterialTextView tvTitle, View llLeft, AppCompatImageView ivIcon, MaterialTextView tvSub, MaterialTextView tvDetail, LinearLayout llCard3Content, ConstraintLayout clOuter, MaterialCardView cardLayout, MaterialTextView tvValue, MaterialTextView tvSmallLabel, MaterialTextView tvSmallValue) {
        this.rootView = rootView;
        this.cardLayout = cardLayout;
        this.clContainer = llCard3Content;
        this.clOuter = clOuter;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvSub = tvSub;
        // tvDetail is stored as tvDetailBottom and llCard3Content as clContainer.
        this.tvDetailBottom = tvDetail;
        this.tvValue = tvValue;
        this.tvValue2 = tvSmallLabel;
        this.tvValue3 = tvSmallValue;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
