package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a row of three texts; the divider view is taken but not stored.
 */
public final class ThreeTextRowBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatTextView leftText;

    public final AppCompatTextView rightText;

    public final AppCompatTextView tvCenter;

    public ThreeTextRowBinding(ConstraintLayout rootView, View dividerView,
            AppCompatTextView leftText, AppCompatTextView rightText,
            AppCompatTextView tvCenter) {
        this.rootView = rootView;
        this.leftText = leftText;
        this.rightText = rightText;
        this.tvCenter = tvCenter;
    }

    /**
     * Returns the root layout as the view to attach or display.
     */
    @Override
    public View getRoot() { return rootView; }
}
