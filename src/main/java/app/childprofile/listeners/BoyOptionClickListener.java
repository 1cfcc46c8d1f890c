/*
 * Handles a tap on the boy option by recording the gender "boy" in the activity's view model,
 * marking the form layout as selected, clearing the header and footer layouts, and hiding the soft
 * keyboard.
 */
package app.childprofile.listeners;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.input.DimensionUtils;
import app.ui.binding.ProfileFormBinding;
import com.ralrorix.zallenor.ui.childProfile.ChildDetailsActivity;

/**
 * Each instance is bound at construction to one activity and to the form binding whose three
 * option layouts it toggles.
 */
public final class BoyOptionClickListener implements View.OnClickListener {

    public final ChildDetailsActivity activity;
    public final ProfileFormBinding binding;

    public BoyOptionClickListener(ChildDetailsActivity childDetailsActivity, ProfileFormBinding profileFormBinding) {
        this.activity = childDetailsActivity;
        this.binding = profileFormBinding;
    }

    @Override
    public final void onClick(View view) {
        this.activity.getViewModel().setGender("boy");
        ChildDetailsActivity childDetailsActivity = this.activity;
        ConstraintLayout constraintLayout = this.binding.formLayout;
        // Selecting one layout and deselecting the other two keeps a single option highlighted.
        // GirlOptionClickListener does the same with formLayout and headerLayout swapped.
        childDetailsActivity.selectAgeOption(constraintLayout);
        ChildDetailsActivity childDetailsActivity2 = this.activity;
        ConstraintLayout constraintLayout2 = this.binding.headerLayout;
        childDetailsActivity2.deselectAgeOption(constraintLayout2);
        ChildDetailsActivity childDetailsActivity3 = this.activity;
        ConstraintLayout constraintLayout3 = this.binding.footerLayout;
        childDetailsActivity3.deselectAgeOption(constraintLayout3);
        DimensionUtils.hideKeyboard(this.activity);
    }
}
