/*
 * Switches the child profile screen from display mode to edit mode when the edit button is
 * clicked. It raises the edit button's elevation and hides the read-only name, gender, date of
 * birth, show-more and contact views. It then shows the edit container, save button and avatar
 * update link, and copies the displayed name, email and phone into the edit fields. Finally it
 * removes the edit button. Two bindings are used: the one captured at construction and the
 * fragment's current binding, which must not be null.
 */
package app.privoza.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.ralrorix.zallenor.ui.privoza.fragments.ChildProfileFragment;

import app.ui.input.DimensionUtils;
import app.animation.ViewExtensionsKt;
import app.ui.binding.FragmentChildProfileBinding;

import java.util.Objects;

public final class EditProfileClickListener implements View.OnClickListener {
    /**
     * Binding captured when the listener was created; the elevation, show, gone and prefill steps
     * use it, while the hide steps use the fragment's current binding.
     */
    public final FragmentChildProfileBinding this_initBinding;
    public final ChildProfileFragment fragment;

    public EditProfileClickListener(FragmentChildProfileBinding fragmentChildProfileBinding, ChildProfileFragment childProfileFragment) {
        this.this_initBinding = fragmentChildProfileBinding;
        this.fragment = childProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentChildProfileBinding binding = this.this_initBinding;
        binding.childDetailsEditBtn.setElevation(DimensionUtils.dpToPx(8));
        // Hide the profile details and show the edit form
        FragmentChildProfileBinding profileBinding = fragment.getBinding();
        // Throws NullPointerException if the fragment's binding is gone, after the elevation
        // change but before any view is hidden.
        Objects.requireNonNull(profileBinding);
        TextView nameLabel = profileBinding.childProfileNameLabel;
        ViewExtensionsKt.hide(nameLabel);
        MaterialTextView name = profileBinding.childProfileName;
        ViewExtensionsKt.hide(name);
        TextView genderLabel = profileBinding.childProfileGenderLabel;
        ViewExtensionsKt.hide(genderLabel);
        MaterialTextView gender = profileBinding.childProfileGender;
        ViewExtensionsKt.hide(gender);
        TextView dobLabel = profileBinding.childProfileDobLabel;
        ViewExtensionsKt.hide(dobLabel);
        MaterialTextView dob = profileBinding.childProfileDob;
        ViewExtensionsKt.hide(dob);
        TextView showMoreProfile = profileBinding.showMoreProfile;
        ViewExtensionsKt.hide(showMoreProfile);
        AppCompatImageView showMoreUp = profileBinding.showMoreUp;
        ViewExtensionsKt.hide(showMoreUp);
        LinearLayoutCompat emailPhoneLayout = profileBinding.emailPhoneLayout;
        ViewExtensionsKt.hide(emailPhoneLayout);
        // Unlike the hide calls above, the badges icon and later the edit button are passed to
        // gone.
        AppCompatImageView showBadges = binding.showBadges;
        ViewExtensionsKt.gone(showBadges);
        ConstraintLayout editContainer = binding.editChildProfileContainer;
        ViewExtensionsKt.show(editContainer);
        TextView saveButton = binding.childDetailsSaveBtn;
        ViewExtensionsKt.show(saveButton);
        TextView avatarUpdate = binding.childProfileAvatarUpdate;
        ViewExtensionsKt.show(avatarUpdate);
        // Prefill the edit fields with the current values
        binding.childProfileNameEdit.setText(binding.childProfileName.getText());
        binding.contactEmailEt.setText(binding.contactEmailTv.getText());
        // The phone number goes into extraDetailInput, not a field named for phone.
        binding.extraDetailInput.setText(binding.contactPhoneTv.getText());
        AppCompatImageView editButton = binding.childDetailsEditBtn;
        // The edit button is removed last, so it is hidden only after every other view has been
        // switched.
        ViewExtensionsKt.gone(editButton);
    }
}
