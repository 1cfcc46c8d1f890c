package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a stats row with a label, an icon and four values.
 */
public final class StatsBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppCompatTextView labelOne;
    public final AppCompatImageView iconView;
    public final AppCompatTextView valueOne;
    public final AppCompatTextView valueTwo;
    public final AppCompatTextView valueThree;
    public final AppCompatTextView valueFour;

    /**
     * The barrier is not kept. The four values all share one type, so their positional order alone
     * decides which view each field gets.
     */
    public StatsBinding(ConstraintLayout root, Barrier barrier, AppCompatTextView labelOne, AppCompatImageView iconView, AppCompatTextView valueOne, AppCompatTextView valueTwo, AppCompatTextView valueThree, AppCompatTextView valueFour) {
        this.root = root;
        this.labelOne = labelOne;
        this.iconView = iconView;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
