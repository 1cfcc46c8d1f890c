package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrorix.zallenor.ui.CustomStepper;

/**
 * Holds the stepper section views that callers use; the app bar layout argument is taken but not
 * stored.
 */
public final class StepperSectionBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final LinearLayoutCompat appBarl;

    public final MaterialCardView cardView;

    public final AppCompatTextView instructionTitle;

    public final RecyclerView instructionsRV;

    public final CustomStepper instructionsStepper;

    public final MaterialTextView instructionsText;

    public final AppCompatTextView nextButtonText;

    public final MaterialButton nextPageBtn;

    public final ConstraintLayout relativeLayout;

    public final ImageView stepperIcon;

    public final AppCompatTextView storeTitleTextView;

    /**
     * Views are passed in already found, so this constructor performs no lookups and no null
     * checks of its own.
     */
    public StepperSectionBinding(ConstraintLayout rootView,
            LinearLayoutCompat appBarl,
            MaterialCardView cardView,
            AppCompatTextView instructionTitle,
            RecyclerView instructionsRV,
            CustomStepper instructionsStepper,
            MaterialTextView instructionsText,
            AppCompatTextView nextButtonText,
            MaterialButton nextPageBtn,
            ConstraintLayout relativeLayout,
            ImageView stepperIcon,
            AppBarLayout storeAppbarLayout,
            AppCompatTextView storeTitleTextView) {
        this.rootView = rootView;
        this.appBarl = appBarl;
        this.cardView = cardView;
        this.instructionTitle = instructionTitle;
        this.instructionsRV = instructionsRV;
        this.instructionsStepper = instructionsStepper;
        this.instructionsText = instructionsText;
        this.nextButtonText = nextButtonText;
        this.nextPageBtn = nextPageBtn;
        this.relativeLayout = relativeLayout;
        this.stepperIcon = stepperIcon;
        // Every argument except the app bar layout is stored, so that one view is only reachable
        // through the root.
        this.storeTitleTextView = storeTitleTextView;
    }

    /**
     * Returns the root layout as the view to attach or display.
     */
    @Override
    public View getRoot() { return rootView; }
}
