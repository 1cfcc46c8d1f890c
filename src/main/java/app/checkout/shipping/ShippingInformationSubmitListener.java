/*
 * Click listener for submitting the shipping information form. It first moves the host activity to
 * the "summary" step and enables it. It then checks each field of the fragment's form binding,
 * setting or clearing every TextInputLayout error, and records contact and address error flags on
 * the fragment. When every field passes, a user who is already signed up goes straight to
 * confirmation, and anyone else is signed up through the login repository on an IO thread, with
 * the result handled on the main thread. When any field fails, each section is shown according to
 * its flag.
 */
package app.checkout.shipping;

import android.text.Editable;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.ralrorix.core.domain.model.ShopifyCoupon;
import com.ralrorix.core.domain.model.User;
import com.ralrorix.core.domain.model.paymentVerify.ShippingDetails;
import com.ralrorix.zallenor.domain.login.SignUpChild;
import com.ralrorix.zallenor.domain.login.SignUpRequest;
import com.ralrorix.zallenor.ui.storefront.ShopifyShippingDetailsActivity;
import com.ralrorix.zallenor.ui.storefront.fragment.ShopifyShippingInformationFragment;

import app.ui.binding.AccountFormBinding;
import app.payment.viewmodel.DiscardCdsResponseConsumer;
import app.payment.viewmodel.NonRecurringViewModel;
import app.payment.viewmodel.SignUpHandler;
import app.payment.viewmodel.ErrorMessagePublisher;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class ShippingInformationSubmitListener implements View.OnClickListener {
    public final ShopifyShippingInformationFragment fragment;
    /**
     * Binding passed in at construction, which supplies the values for the sign-up request;
     * validation reads the fragment's current binding from getBinding() instead.
     */
    public final AccountFormBinding binding;

    public ShippingInformationSubmitListener(ShopifyShippingInformationFragment shopifyShippingInformationFragment, AccountFormBinding accountFormBinding) {
        this.fragment = shopifyShippingInformationFragment;
        this.binding = accountFormBinding;
    }

    @Override
    public final void onClick(View view) {
        ShopifyShippingInformationFragment fragment = this.fragment;
        AccountFormBinding binding = this.binding;
        ((ShopifyShippingDetailsActivity) fragment.requireActivity()).updateStep("summary");
        // Both casts require the host to be a ShopifyShippingDetailsActivity, and the step is
        // moved to "summary" before validation runs, so it changes even when the form fails.
        ShopifyShippingDetailsActivity activity = (ShopifyShippingDetailsActivity) fragment.requireActivity();
        // Constant 1 that the sign-up check below yields for a user who is already signed up.
        int signedUp = 1;
        activity.setStepEnabled(true);
        AccountFormBinding form = fragment.getBinding();
        // Always null; it is the discount id sent to sign-up when there is no coupon.
        String fallbackDiscountId = null;
        int valid;
        // A null binding counts as an invalid form, so only the section calls at the end run.
        if (form != null) {
            TextInputLayout nameLayout = form.nameLayout;
            Editable nameText = form.nameInput.getText();
            String name;
            if (nameText == null) {
                name = null;
            } else {
                name = nameText.toString();
            }
            // Only missing or empty text sets the name error; any non-empty text passes, including
            // text made only of spaces.
            nameLayout.setError((name != null && name.length() != 0 ? 0 : 1) != 0 ? "Enter a valid name" : null);
            TextInputLayout emailLayout = form.emailLayout;
            Editable emailText = form.emailInput.getText();
            String email;
            if (emailText == null) {
                email = null;
            } else {
                email = emailText.toString();
            }
            String emailError;
            // A non-empty email is read again and matched in full against
            // PatternsCompat.EMAIL_ADDRESS, while an empty one gets the error without being
            // matched.
            if ((email != null && email.length() != 0 ? 0 : 1) == 0) {
                Pattern emailPattern = androidx.core.util.PatternsCompat.EMAIL_ADDRESS;
                Editable currentEmailText = form.emailInput.getText();
                String emailValue;
                if (currentEmailText == null || (emailValue = currentEmailText.toString()) == null) {
                    emailValue = "";
                }
                if (emailPattern.matcher(emailValue).matches()) {
                    emailError = null;
                } else {
                    emailError = "Enter a valid email";
                }
            } else {
                emailError = "Enter a valid email";
            }
            emailLayout.setError(emailError);
            TextInputLayout phoneLayout = form.phoneLayout;
            Editable phoneText = form.phoneInput.getText();
            String phone;
            if (phoneText == null) {
                phone = null;
            } else {
                phone = phoneText.toString();
            }
            String phoneError;
            if ((phone != null && phone.length() != 0 ? 0 : 1) == 0) {
                Editable currentPhoneText = form.phoneInput.getText();
                String phoneValue;
                if (currentPhoneText == null) {
                    phoneValue = null;
                } else {
                    phoneValue = currentPhoneText.toString();
                }
                // checkNotNull throws if the text has become null since the emptiness check just
                // above.
                Intrinsics.checkNotNull(phoneValue);
                String nationalNumber;
                String countryCode;
                // Longer input carries a country code before the last ten digits
                if (phoneValue.length() > 10) {
                    // For "+919876543210" (13 characters), the last ten characters "9876543210"
                    // become the national number and "+91", with the plus removed, becomes country
                    // code 91; input of ten characters or fewer is used whole as the national
                    // number with country code 91.
                    int length = phoneValue.length();
                    nationalNumber = phoneValue.substring(length - (10 > length ? length : 10));
                    countryCode = kotlin.text.StringsKt.removePrefix(kotlin.text.StringsKt.dropLast(phoneValue, 10), "+");
                } else {
                    nationalNumber = phoneValue;
                    countryCode = "91";
                }
                com.google.i18n.phonenumbers.PhoneNumberUtil phoneNumberUtil = com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance();
                com.google.i18n.phonenumbers.Phonenumber.PhoneNumber phoneNumber = new com.google.i18n.phonenumbers.Phonenumber.PhoneNumber();
                // parseInt and parseLong throw on any non-digit characters left in either part, so
                // input such as spaces or dashes is reported as an invalid number.
                try {
                    phoneNumber.setCountryCode(Integer.parseInt(countryCode));
                    phoneNumber.setNationalNumber(Long.parseLong(nationalNumber));
                    // PhoneNumberUtil.isValidNumber checks the number against the library's
                    // metadata for the given country code, so a number with the right length can
                    // still fail.
                    if (phoneNumberUtil.isValidNumber(phoneNumber)) {
                        phoneError = null;
                    } else {
                        phoneError = "Enter a valid Phone Number";
                    }
                } catch (NumberFormatException e) {
                    phoneError = "Enter a valid Phone Number";
                }
            } else {
                phoneError = "Enter a valid Phone Number";
            }
            phoneLayout.setError(phoneError);
            TextInputLayout address1Layout = form.address1Layout;
            Editable address1Text = form.address1Input.getText();
            String address1;
            if (address1Text == null) {
                address1 = null;
            } else {
                address1 = address1Text.toString();
            }
            int address1Empty = address1 != null && address1.length() != 0 ? 0 : 1;
            String requiredError = "Required field";
            address1Layout.setError(address1Empty != 0 ? "Required field" : null);
            TextInputLayout address2Layout = form.address2Layout;
            Editable address2Text = form.address2Input.getText();
            String address2;
            if (address2Text == null) {
                address2 = null;
            } else {
                address2 = address2Text.toString();
            }
            address2Layout.setError((address2 != null && address2.length() != 0 ? 0 : 1) != 0 ? "Required field" : null);
            TextInputLayout cityLayout = form.cityLayout;
            Editable cityText = form.cityInput.getText();
            String city;
            if (cityText == null) {
                city = null;
            } else {
                city = cityText.toString();
            }
            cityLayout.setError((city != null && city.length() != 0 ? 0 : 1) != 0 ? "Required field" : null);
            TextInputLayout stateLayout = form.stateLayout;
            Editable stateText = form.stateInput.getText();
            String state;
            if (stateText == null) {
                state = null;
            } else {
                state = stateText.toString();
            }
            stateLayout.setError((state != null && state.length() != 0 ? 0 : 1) == 0 ? null : requiredError);
            TextInputLayout pincodeLayout = form.pincodeLayout;
            Editable pincodeText = form.pincodeInput.getText();
            String pincode;
            int pincodeValid;
            // The pin code passes only when it is exactly six characters long and its content is
            // not examined, so "12 45x" passes while "12345" fails.
            if (pincodeText != null && (pincode = pincodeText.toString()) != null && Integer.valueOf(pincode.length()).equals(6)) {
                pincodeValid = 1;
            } else {
                pincodeValid = 0;
            }
            pincodeLayout.setError(pincodeValid == 0 ? "Enter valid pin code" : null);
            // Both flags come from the errors just set, so they describe this submission only:
            // name, email and phone make up the contact group, and the five address fields make up
            // the address group.
            fragment.hasContactError = form.nameLayout.getError() != null || form.emailLayout.getError() != null
                    || form.phoneLayout.getError() != null;
            fragment.hasAddressError = form.address1Layout.getError() != null || form.address2Layout.getError() != null
                    || form.pincodeLayout.getError() != null || form.cityLayout.getError() != null
                    || form.stateLayout.getError() != null;
            // The form is valid only when none of the eight layouts has an error.
            if (form.nameLayout.getError() == null && form.emailLayout.getError() == null
                    && form.phoneLayout.getError() == null && form.address1Layout.getError() == null
                    && form.address2Layout.getError() == null && form.pincodeLayout.getError() == null
                    && form.cityLayout.getError() == null && form.stateLayout.getError() == null) {
                valid = 1;
            } else {
                valid = 0;
            }
        } else {
            valid = 0;
        }
        if (valid != 0) {
            // A null user, or one for which userNotSignedUp returns true, makes the expression 0
            // and leads to sign-up; any other user yields signedUp and goes to confirmation.
            User user = fragment.getSubscriptionViewModel().userLiveData.getValue();
            if ((user == null || user.userNotSignedUp() ? 0 : signedUp) == 0) {
                // A ten-character phone entry gets "+91" in front, so "9876543210" is sent as
                // "+919876543210"; an entry of any other length is sent as typed.
                String phoneNumber = String.valueOf(binding.phoneInput.getText()).length() == 10
                        ? Intrinsics.stringPlus("+91", binding.phoneInput.getText())
                        : String.valueOf(binding.phoneInput.getText());
                String parentName = String.valueOf(binding.nameInput.getText());
                String parentEmail = String.valueOf(binding.emailInput.getText());
                // The child name is the entered name followed by " Jr"; the date of birth, parent
                // id and id come from the fragment's child.
                String childName = binding.nameInput.getText() + " Jr";
                String dateOfBirth = fragment.child.getDateOfBirth();
                SignUpChild signUpChild = new SignUpChild(childName, "other", dateOfBirth, null);
                String parentId = fragment.child.getParentId();
                String id = fragment.child.getId();
                SignUpRequest request = new SignUpRequest(phoneNumber, "parent", parentName, parentEmail, signUpChild,
                        null, null, parentId, id);
                NonRecurringViewModel viewModel = fragment.getSubscriptionViewModel();
                Intrinsics.checkNotNull(binding);
                Editable address1Text = binding.address1Input.getText();
                String address1 = address1Text == null ? null : address1Text.toString();
                Editable address2Text = binding.address2Input.getText();
                String address2 = address2Text == null ? null : address2Text.toString();
                Editable cityText = binding.cityInput.getText();
                String city = cityText == null ? null : cityText.toString();
                Editable pincodeText = binding.pincodeInput.getText();
                String pincode = pincodeText == null ? null : pincodeText.toString();
                Editable stateText = binding.stateInput.getText();
                String state = stateText == null ? null : stateText.toString();
                // The address sent with sign-up comes from the constructor binding, where a null
                // Editable gives a null field, not an empty string.
                ShippingDetails shippingDetails = new ShippingDetails(address1, address2, city, pincode, state, "");
                ShopifyCoupon shopifyCoupon = fragment.getArgs().getProductDetails().getShopifyCoupon();
                String discountId = shopifyCoupon != null ? shopifyCoupon.getDiscountId() : fallbackDiscountId;
                ShippingInformationRefreshCallback doWork = new ShippingInformationRefreshCallback(fragment);
                // signUp runs on the IO scheduler and is observed on the main thread;
                // SignUpHandler gets the request, address, view model, discount id and refresh
                // callback and runs on success, DiscardCdsResponseConsumer receives the success
                // value, and ErrorMessagePublisher receives any error.
                io.reactivex.disposables.Disposable disposable = viewModel.loginRepository.signUp(request).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnSuccess(new SignUpHandler(request, shippingDetails, viewModel, discountId, doWork))
                        .subscribe(DiscardCdsResponseConsumer.INSTANCE, new ErrorMessagePublisher(viewModel));
                viewModel.addDisposable(disposable);
            } else {
                // A user who is already signed up skips the network call entirely.
                fragment.goToConfirmation();
            }
        } else {
            // On failure, each section gets its own group's error flag, so a form with errors in
            // both groups passes true to both calls.
            fragment.showAddressSection(fragment.hasAddressError);
            fragment.showContactSection(fragment.hasContactError);
        }
    }
}
