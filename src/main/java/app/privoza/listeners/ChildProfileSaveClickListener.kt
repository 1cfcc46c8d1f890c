/*
 * Handles the save tap on the child profile edit form. It checks the email and name, sends the
 * updated child details and contact email to the view model, and switches the screen from edit
 * mode back to display mode. The check runs inside the binding block and yields true only when the
 * email is blank or well formed and the name is not blank. A null binding counts as invalid. Each
 * update is skipped when the view model's stored child or user value is null.
 */
package app.privoza.listeners

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.PatternsCompat
import androidx.core.view.children
import app.animation.changeBackgroundColor
import app.animation.hideView
import app.animation.showMessage
import app.animation.showView
import app.fragment.util.MonthNames.DateUtils
import app.ui.binding.FragmentChildProfileBinding
import app.ui.binding2.LayoutCardViewLoaderBinding
import com.ralrorix.zallenor.R
import com.ralrorix.zallenor.ui.privoza.fragments.ChildProfileFragment

internal class ChildProfileSaveClickListener(
    private val fragment: ChildProfileFragment,
    private val binding: FragmentChildProfileBinding
) : View.OnClickListener {
    override fun onClick(view: View) {
        var isValid = fragment.binding?.run {
            val email = contactEmailEt.text?.toString() ?: ""

            when {
                // A blank email passes. Only a non-blank email that fails the pattern is rejected,
                // and this is checked before the name.
                email.isNotBlank() && !PatternsCompat.EMAIL_ADDRESS.matcher(email).matches() -> {
                    fragment.scope?.showMessage("Please enter a valid email")
                    false
                }

                // Reached only when the email is blank or valid. A blank name falls through to the
                // else branch.
                childProfileNameEdit.text.toString().isNotBlank() -> {
                    // Show the existing loader card, or inflate one if the card has none yet
                    val inflater = childDetailsCard.context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val loaderView =
                        childDetailsCard.children.lastOrNull { it.id == R.id.card_view_loader }
                    if (loaderView != null) {
                        loaderView.showView()
                    } else {
                        LayoutCardViewLoaderBinding.inflate(inflater, childDetailsCard, true)
                    }

                    // Builds a day-month-year string for the first day of the chosen month. Month
                    // position 2 gives "1-3-" followed by the year entry's second element.
                    val date = "1-${monthSpinner.selectedItemPosition + 1}-" +
                            fragment.yearAdapter.getYearEntry(yearSpinner.selectedItemPosition).second

                    // Converts to the same pattern that ChildDataObserver parses, so the saved
                    // value can be read back into the spinners.
                    val newDate = DateUtils.formatDate(
                        date,
                        "dd-MM-yyyy",
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                    )

                    // The second element of the chosen gender option pair is the value sent to the
                    // view model.
                    val gender =
                        fragment.genderAdapter.genderOptions[genderSpinner.selectedItemPosition].second

                    // The tracking call gets the stored child.gender, while the update gets the
                    // gender just picked on the spinner.
                    fragment.viewModel.childLiveData.value?.let { child ->
                        fragment.trackEventHelper.trackChildProfile(
                            childName = childProfileNameEdit.text.toString(),
                            gender = child.gender,
                            dateOfBirth = newDate
                        )
                        fragment.viewModel.updateChildDetails(
                            childProfileNameEdit.text.toString(),
                            newDate, gender, child.id, child.parentId
                        )
                    }

                    // The phone is kept from the stored user, a blank email is sent as null, and
                    // the third argument is null.
                    fragment.viewModel.userLiveData.value?.let {
                        fragment.trackEventHelper.trackUserEmail(email)
                        fragment.viewModel.updateUserEmailAndPhone(
                            it.phone,
                            email.ifBlank { null },
                            null,
                            it.id
                        )
                    }

                    return@run true
                }

                else -> {
                    fragment.scope?.showMessage("Please enter a valid name")
                    return@run false
                }
            }
        } ?: false
        // Only after a successful save are the display labels and values shown again and the edit
        // controls hidden.
        if (isValid) {
            // This uses the constructor's binding, while the validation above read
            // fragment.binding.
            binding.childDetailsEditBtn.elevation = 0f
            val activity = fragment.activity
            if (activity is AppCompatActivity)
                activity.changeBackgroundColor()
            // isValid can be true only if fragment.binding was non-null in the block above.
            fragment.binding!!.run {
                childProfileNameLabel.showView()
                childProfileName.showView()
                childProfileGenderLabel.showView()
                childProfileGender.showView()
                childProfileDobLabel.showView()
                childProfileDob.showView()
                showMoreProfile.showView()
                showMoreUp.showView()
                emailPhoneLayout.showView()
                binding.showBadges.showView()
                binding.editChildProfileContainer.hideView()
                binding.childProfileAvatarUpdate.hideView()
                binding.childDetailsSaveBtn.hideView()
                binding.childDetailsEditBtn.showView()
            }
        }
    }
}
