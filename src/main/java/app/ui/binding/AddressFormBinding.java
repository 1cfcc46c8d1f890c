package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrorix.zallenor.ui.CustomStepper;

/**
 * Holds the address form views callers use. The constructor drops several arguments, such as the
 * second line layout, stepper, city containers and scroll view.
 */
public final class AddressFormBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final LinearLayoutCompat addressLine;

    public final TextInputEditText addressLineInput;

    public final TextInputLayout addressLineText;

    public final LinearLayoutCompat addressLineTwo;

    public final TextInputEditText addressLineTwoInput;

    public final ImageView addressLocButton;

    public final TextInputEditText cityInput;

    public final AppCompatSpinner indiaSpinner;

    public final LinearLayoutCompat layoutPinCode;

    public final TextInputEditText pinCodeInput;

    public final TextInputLayout pinCodeText;

    public final TextInputEditText stateInput;

    public final TextInputLayout stateText;

    public final TextInputEditText phoneInput;

    public final TextInputLayout phoneText;

    public final LinearLayoutCompat llBtns;

    public final TextInputEditText adressBtnBackContainer;

    public final TextInputLayout adressBtnBackContainerParent;

    public final MaterialButton adressBtnSave;

    public final TextView adressErrorText;

    public final ConstraintLayout parentContainer;

    public final TextInputEditText shopQrCodeTextInput;

    public final AppCompatSpinner stateIndiaSpinner;

    public final TextInputLayout textInputLayout;

    /**
     * Argument order must match the call site exactly; many neighbouring parameters are text
     * inputs or layouts of the same type, and a swap would compile silently.
     */
    public AddressFormBinding(ConstraintLayout rootView,
            LinearLayoutCompat addressLine,
            TextInputEditText addressLineInput,
            TextInputLayout addressLineText,
            LinearLayoutCompat addressLineTwo,
            TextInputEditText addressLineTwoInput,
            TextInputLayout addressLineTwoText,
            ImageView addressLocButton,
            CustomStepper addressLocStepper,
            LinearLayoutCompat cityContainer,
            TextInputEditText cityInput,
            TextView errorCountry,
            AppCompatSpinner indiaSpinner,
            TextInputLayout layoutCity,
            LinearLayoutCompat layoutPinCode,
            TextInputEditText pinCodeInput,
            TextInputLayout pinCodeText,
            LinearLayoutCompat stateContainer,
            TextInputEditText stateInput,
            TextInputLayout stateText,
            LinearLayoutCompat phoneContainer,
            TextInputEditText phoneInput,
            TextInputLayout phoneText,
            NestedScrollView storeScrollView,
            TextView tvAddAddress,
            LinearLayoutCompat llBtns,
            TextInputEditText adressBtnBackContainer,
            TextInputLayout adressBtnBackContainerParent,
            MaterialButton adressBtnSave,
            TextView adressErrorText,
            AppBarLayout appBarLayout,
            ConstraintLayout parentContainer,
            TextInputEditText shopQrCodeTextInput,
            AppCompatSpinner stateIndiaSpinner,
            TextInputLayout textInputLayout) {
        this.rootView = rootView;
        this.addressLine = addressLine;
        this.addressLineInput = addressLineInput;
        this.addressLineText = addressLineText;
        this.addressLineTwo = addressLineTwo;
        this.addressLineTwoInput = addressLineTwoInput;
        // The second address line's input layout is not stored, so its error state cannot be set
        // through this object.
        this.addressLocButton = addressLocButton;
        this.cityInput = cityInput;
        this.indiaSpinner = indiaSpinner;
        this.layoutPinCode = layoutPinCode;
        this.pinCodeInput = pinCodeInput;
        this.pinCodeText = pinCodeText;
        this.stateInput = stateInput;
        this.stateText = stateText;
        this.phoneInput = phoneInput;
        this.phoneText = phoneText;
        this.llBtns = llBtns;
        // This field is a text input despite its name, and its parent field is a text input
        // layout.
        this.adressBtnBackContainer = adressBtnBackContainer;
        this.adressBtnBackContainerParent = adressBtnBackContainerParent;
        this.adressBtnSave = adressBtnSave;
        this.adressErrorText = adressErrorText;
        this.parentContainer = parentContainer;
        this.shopQrCodeTextInput = shopQrCodeTextInput;
        this.stateIndiaSpinner = stateIndiaSpinner;
        // The stepper, country error text and add address label are taken but not kept.
        this.textInputLayout = textInputLayout;
    }

    /**
     * Returns the root layout as the view to attach or display.
     */
    @Override
    public View getRoot() { return rootView; }
}
