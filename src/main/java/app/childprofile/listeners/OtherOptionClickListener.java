/*
 * Handles a tap on the "other" option of the child profile form by updating the activity's view
 * model and the selection state of the three options.
 */
package app.childprofile.listeners;

import android.view.View;

import app.ui.input.DimensionUtils;
import app.ui.binding.ProfileFormBinding;

import com.ralrorix.zallenor.ui.childProfile.ChildDetailsActivity;

public final class OtherOptionClickListener implements View.OnClickListener {
    public final ChildDetailsActivity activity;
    public final ProfileFormBinding binding;

    /**
     * Selects the "other" gender option, clears the girl and boy options and hides the keyboard.
     */
    @Override
    public final void onClick(View v) {
        // AvatarIdMapper treats any gender besides "boy" or "girl" as the third avatar group, so
        // "other" picks from that group.
        activity.getViewModel().setGender("other");

        // One option is selected and the other two cleared, so exactly one option appears chosen
        // afterwards.
        activity.selectAgeOption(binding.otherOption);
        activity.deselectAgeOption(binding.girlOption);
        activity.deselectAgeOption(binding.boyOption);

        DimensionUtils.hideSoftKeyboard(activity);
    }

    public OtherOptionClickListener(ChildDetailsActivity activity, ProfileFormBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }
}
