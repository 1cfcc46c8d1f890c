/*
 * Validates the profile and address form when its save button is clicked. If every check passes,
 * it places the order through the activity's PaymentCallbacks and closes the dialog. Each field's
 * error message is written to its TextInputLayout first, and validity is then decided by reading
 * those errors back, so all failing fields show their messages at once. Address fields are
 * required only when the fragment's shippingEnabled flag is set, and the same flag decides whether
 * a ShippingDetails object is sent with the order.
 */
package app.shop.ui;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.ralrorix.core.domain.model.paymentVerify.ShippingDetails;
import com.ralrorix.core.domain.model.payments.PurchaseItemModel;
import com.ralrorix.zallenor.ui.shop.fragment.ShopProfileDetailsFragment;

import app.ui.extensions.CompleteWordUtils;
import app.core.PaymentCallbacks;
import app.payment.viewmodel.NonRecurringViewModel;
import app.ui.binding.AddressFormBinding;

import java.util.List;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileSaveClickListener implements View.OnClickListener {
    public final ShopProfileDetailsFragment fragment;
    public final AddressFormBinding binding;

    public ProfileSaveClickListener(ShopProfileDetailsFragment fragment, AddressFormBinding addressFormBinding) {
        this.fragment = fragment;
        this.binding = addressFormBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ShippingDetails shippingDetails;
        ShopProfileDetailsFragment shopProfileDetailsFragment = this.fragment;
        AddressFormBinding formBinding = this.binding;
        Intrinsics.checkNotNullParameter(shopProfileDetailsFragment, "this$0");
        Intrinsics.checkNotNullParameter(formBinding, "$this_initBinding");
        int defaultSelection = ShopProfileDetailsFragment.defaultSelection;
        // Validation reads the fields through getBinding(), while the shipping details below are
        // read from the binding captured at construction.
        AddressFormBinding binding = shopProfileDetailsFragment.getBinding();
        boolean valid = false;
        // With no binding, nothing is validated and valid stays false, so the click neither places
        // an order nor dismisses.
        if (binding == null) {
            timber.log.Timber.e("ASdadsds", new Object[0]);
        } else {
            TextInputLayout nameLayout = binding.nameLayout;
            Editable nameText = binding.nameEdit.getText();
            String name;
            if (nameText == null) {
                name = null;
            } else {
                name = nameText.toString();
            }
            // Any non-empty name passes; setting null clears an error left by an earlier click.
            nameLayout.setError(name == null || name.length() == 0 ? "Enter a valid name" : null);
            TextInputLayout emailLayout = binding.emailLayout;
            Editable emailText = binding.emailEdit.getText();
            String email;
            if (emailText == null) {
                email = null;
            } else {
                email = emailText.toString();
            }
            String emailError;
            // A blank email and one that fails PatternsCompat.EMAIL_ADDRESS get the same message;
            // before matching, the text is read again and treated as empty if null.
            if (!(email == null || email.length() == 0)) {
                Pattern emailPattern = androidx.core.util.PatternsCompat.EMAIL_ADDRESS;
                Editable emailText2 = binding.emailEdit.getText();
                String email2;
                if (emailText2 == null || (email2 = emailText2.toString()) == null) {
                    email2 = "";
                }
                if (emailPattern.matcher(email2).matches()) {
                    emailError = null;
                } else {
                    emailError = "Enter a valid email";
                }
            } else {
                emailError = "Enter a valid email";
            }
            emailLayout.setError(emailError);
            TextInputLayout address1Layout = binding.address1Layout;
            Editable address1Text = binding.address1Edit.getText();
            String address1;
            if (address1Text == null) {
                address1 = null;
            } else {
                address1 = address1Text.toString();
            }
            String requiredError = "Required field";
            address1Layout.setError((address1 == null || address1.length() == 0) && shopProfileDetailsFragment.shippingEnabled ? requiredError : null);
            TextInputLayout cityLayout = binding.cityLayout;
            Editable cityText = binding.cityEdit.getText();
            String city;
            if (cityText == null) {
                city = null;
            } else {
                city = cityText.toString();
            }
            cityLayout.setError((city == null || city.length() == 0) && shopProfileDetailsFragment.shippingEnabled ? requiredError : null);
            TextInputLayout stateLayout = binding.stateLayout;
            Editable stateText = binding.stateEdit.getText();
            String state;
            if (stateText == null) {
                state = null;
            } else {
                state = stateText.toString();
            }
            // Same rule as city with the condition inverted: no error when state has text or
            // shipping is off.
            stateLayout.setError(!(state == null || state.length() == 0) || !shopProfileDetailsFragment.shippingEnabled ? null : requiredError);
            TextInputLayout zipLayout = binding.zipLayout;
            Editable zipText = binding.zipEdit.getText();
            String zip;
            // a pin code has exactly six characters
            boolean zipValid = zipText != null && (zip = zipText.toString()) != null && zip.length() == 6;
            // With shipping enabled, "56001" (five characters) fails and "560011" passes; with
            // shipping off, any zip passes, even an empty one.
            zipLayout.setError(!zipValid && shopProfileDetailsFragment.shippingEnabled ? "Enter valid pin code" : null);
            if (binding.nameLayout.getError() == null && binding.emailLayout.getError() == null && binding.address1Layout.getError() == null
                    && binding.zipLayout.getError() == null && binding.cityLayout.getError() == null && binding.stateLayout.getError() == null) {
                valid = true;
            }
        }
        if (valid) {
            if (shopProfileDetailsFragment.shippingEnabled) {
                Editable text;
                Editable text2;
                Editable text3;
                Editable text4;
                Editable text5;
                // Built from the captured form binding. Empty fields become empty strings, a field
                // is null only if getText returns null, and the sixth argument is always an empty
                // string.
                shippingDetails = new ShippingDetails((text = formBinding.address1Edit.getText()) == null ? null : text.toString(),
                        (text2 = formBinding.address2Edit.getText()) == null ? null : text2.toString(),
                        (text3 = formBinding.cityEdit.getText()) == null ? null : text3.toString(),
                        (text4 = formBinding.stateEdit.getText()) == null ? null : text4.toString(),
                        (text5 = formBinding.zipEdit.getText()) == null ? null : text5.toString(), "");
            } else {
                // Without shipping, the order carries no address at all.
                shippingDetails = null;
            }
            FragmentActivity activity = shopProfileDetailsFragment.getActivity();
            // If the activity does not implement PaymentCallbacks, no order is placed, but the
            // dialog is still dismissed below.
            PaymentCallbacks paymentCallbacks = activity instanceof PaymentCallbacks ? (PaymentCallbacks) activity : null;
            if (paymentCallbacks != null) {
                Object value = shopProfileDetailsFragment.getViewModel();
                Intrinsics.checkNotNullExpressionValue(value, "<get-viewModel>(...)");
                List<PurchaseItemModel> list = ((NonRecurringViewModel) value).getPurchaseItems();
                AddressFormBinding binding2 = shopProfileDetailsFragment.getBinding();
                AppCompatEditText emailEdit;
                Editable text6;
                String email;
                // Email and name fall back to empty strings when the binding, view or text is
                // missing, so placeOrder never receives null for them.
                if (binding2 == null || (emailEdit = binding2.emailEdit) == null || (text6 = emailEdit.getText()) == null || (email = text6.toString()) == null) {
                    email = "";
                }
                AddressFormBinding binding3 = shopProfileDetailsFragment.getBinding();
                AppCompatEditText nameEdit;
                Editable text7;
                String name;
                if (binding3 == null || (nameEdit = binding3.nameEdit) == null || (text7 = nameEdit.getText()) == null || (name = text7.toString()) == null) {
                    name = "";
                }
                // The list, email, name and shipping details go in the leading positions, and the
                // remaining value slots are passed as null.
                CompleteWordUtils.placeOrder(paymentCallbacks, list, email, name, shippingDetails, null, null, null, null, null, null, 1008, null);
            }
            shopProfileDetailsFragment.dismiss();
        }
    }
}
