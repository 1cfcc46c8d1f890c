package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrorix.zallenor.ui.customview.CustomCalendarView;

/**
 * Plain holder with no inflate or bind method; callers must supply every view already found.
 */
public final class CalendarCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton button;
    public final CustomCalendarView calendar;
    public final AppCompatImageView chevron;
    public final MaterialCardView card;
    public final ImageView icon;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;

    /**
     * Parameter order differs from field order, so callers must pass views in the order declared
     * here.
     */
    public CalendarCardBinding(
            ConstraintLayout rootView,
            MaterialButton btnSchedule,
            MaterialTextView tvTitle,
            MaterialTextView tvSub,
            ImageView ivIcon,
            MaterialCardView cardTitle,
            AppCompatImageView ivChevron,
            CustomCalendarView customCalendarView) {

        this.rootView = rootView;
        this.button = btnSchedule;
        this.titleText = tvTitle;
        this.subtitleText = tvSub;
        this.icon = ivIcon;
        // The card is the MaterialCardView passed as cardTitle.
        this.card = cardTitle;
        this.chevron = ivChevron;
        this.calendar = customCalendarView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
