/*
 * Handles a tap on the girl option by recording the gender "girl" in the activity's view model,
 * marking the header layout as selected, clearing the form and footer layouts, and hiding the soft
 * keyboard.
 */
package app.childprofile.listeners;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.input.DimensionUtils;
import app.ui.binding.ProfileFormBinding;
import com.ralrorix.zallenor.ui.childProfile.ChildDetailsActivity;

public final class GirlOptionClickListener implements View.OnClickListener {
    public final ChildDetailsActivity activity;
    public final ProfileFormBinding binding;

    public GirlOptionClickListener(ChildDetailsActivity childDetailsActivity, ProfileFormBinding profileFormBinding) {
        this.activity = childDetailsActivity;
        this.binding = profileFormBinding;
    }

    @Override
    public final void onClick(View view) {
        this.activity.getViewModel().setGender("girl");
        ChildDetailsActivity childDetailsActivity = this.activity;
        ConstraintLayout constraintLayout = this.binding.headerLayout;
        // Selecting one layout and deselecting the other two keeps a single option highlighted.
        // BoyOptionClickListener uses the same pattern with formLayout selected instead.
        childDetailsActivity.selectAgeOption(constraintLayout);
        ChildDetailsActivity childDetailsActivity2 = this.activity;
        ConstraintLayout constraintLayout2 = this.binding.formLayout;
        childDetailsActivity2.deselectAgeOption(constraintLayout2);
        ChildDetailsActivity childDetailsActivity3 = this.activity;
        ConstraintLayout constraintLayout3 = this.binding.footerLayout;
        childDetailsActivity3.deselectAgeOption(constraintLayout3);
        DimensionUtils.hideKeyboard(this.activity);
    }
}
