/*
 * Binds the views of the account_form layout to typed final fields, so callers can reach each
 * input, input layout, container, spinner and button without their own lookups. Callers either
 * inflate the layout through inflate, which always ends in bind, or pass an already inflated root
 * straight to bind. bind resolves every required id under the root, including two labels the
 * binding does not keep, and throws at the first one that is absent. Otherwise it passes the views
 * by position to the constructor, whose ordinal parameter names are mapped onto named fields. The
 * object keeps no state beyond these references.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from; inflating again yields a new instance.
 */
public final class AccountFormBinding implements ViewBinding {
  /**
   * root is the view handed to bind, cast to ConstraintLayout, and getRoot returns it.
   */
  @NonNull public final ConstraintLayout root;

  @NonNull public final LinearLayoutCompat stateContainer;

  @NonNull public final TextInputEditText stateInput;

  @NonNull public final TextInputLayout stateLayout;

  @NonNull public final LinearLayoutCompat parentNameContainer;

  @NonNull public final TextInputEditText nameInput;

  @NonNull public final TextInputLayout nameLayout;

  @NonNull public final LinearLayoutCompat address1Container;

  @NonNull public final AppCompatImageView addressIv;

  @NonNull public final TextInputEditText address1Input;

  @NonNull public final TextInputLayout address1Layout;

  @NonNull public final LinearLayoutCompat emailContainer;

  @NonNull public final TextInputEditText emailInput;

  @NonNull public final TextInputLayout emailLayout;

  @NonNull public final LinearLayoutCompat address2Container;

  @NonNull public final AppCompatImageView personalDetailsIv;

  @NonNull public final TextInputEditText address2Input;

  @NonNull public final TextInputLayout address2Layout;

  @NonNull public final LinearLayoutCompat pinContainer;

  @NonNull public final TextInputEditText pincodeInput;

  @NonNull public final TextInputLayout pincodeLayout;

  @NonNull public final LinearLayoutCompat phoneContainer;

  @NonNull public final TextInputEditText phoneInput;

  @NonNull public final TextInputLayout phoneLayout;

  /**
   * The state has both a text input (stateInput) and this spinner; bind requires both ids, so
   * neither can be dropped from the layout without changing bind.
   */
  @NonNull public final AppCompatSpinner stateSelectionSpinner;

  @NonNull public final ConstraintLayout spinnerLayout;

  @NonNull public final MaterialButton proceedBtn;

  @NonNull public final LinearLayoutCompat cityContainer;

  @NonNull public final TextInputEditText cityInput;

  @NonNull public final TextInputLayout cityLayout;

  /**
   * mainLayout is the NestedScrollView found under main_layout inside the tree; it is not the
   * root, which is the ConstraintLayout held in root.
   */
  @NonNull public final NestedScrollView mainLayout;

  /**
   * Parameters are named by ordinal, and only the assignments give them meaning: eighth is state,
   * fifth is name, first is address1, fourth is email, sixth is phone, seventh is pin, second is
   * address2 and third is city. Callers must pass arguments in exactly the order bind uses,
   * because many share a type and a swapped pair still compiles while binding the wrong view.
   */
  public AccountFormBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayoutCompat eighthContainer, @NonNull TextInputEditText eighthInput,
      @NonNull TextInputLayout eighthInputLayout, @NonNull LinearLayoutCompat fifthContainer,
      @NonNull TextInputEditText fifthInput, @NonNull TextInputLayout fifthInputLayout,
      @NonNull AppCompatTextView firstLabel, @NonNull AppCompatImageView firstIcon,
      @NonNull LinearLayoutCompat firstContainer, @NonNull TextInputEditText firstInput,
      @NonNull TextInputLayout firstInputLayout, @NonNull LinearLayoutCompat fourthContainer,
      @NonNull TextInputEditText fourthInput, @NonNull TextInputLayout fourthInputLayout,
      @NonNull LinearLayoutCompat sixthContainer, @NonNull LinearLayoutCompat seventhContainer,
      @NonNull TextInputEditText seventhInput, @NonNull TextInputLayout seventhInputLayout,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView secondLabel,
      @NonNull AppCompatImageView secondIcon, @NonNull LinearLayoutCompat secondContainer,
      @NonNull TextInputEditText secondInput, @NonNull TextInputLayout secondInputLayout,
      @NonNull LinearLayoutCompat thirdContainer, @NonNull TextInputEditText thirdInput,
      @NonNull TextInputLayout thirdInputLayout, @NonNull MaterialButton submitButton,
      @NonNull ConstraintLayout spinnerLayout, @NonNull TextInputEditText sixthInput,
      @NonNull AppCompatSpinner spinner, @NonNull TextInputLayout sixthInputLayout) {
    // The firstLabel and secondLabel arguments are accepted but never stored, so this
    // binding gives no access to them.
    this.root = root;
    // bind passes the view found under state_container in this first slot after root.
    this.stateContainer = eighthContainer;
    this.stateInput = eighthInput;
    this.stateLayout = eighthInputLayout;
    this.parentNameContainer = fifthContainer;
    this.nameInput = fifthInput;
    this.nameLayout = fifthInputLayout;
    this.address1Container = firstContainer;
    // firstIcon is kept as addressIv, and secondIcon later becomes personalDetailsIv; both slots
    // take AppCompatImageView, so only their position tells them apart.
    this.addressIv = firstIcon;
    this.address1Input = firstInput;
    this.address1Layout = firstInputLayout;
    this.emailContainer = fourthContainer;
    this.emailInput = fourthInput;
    this.emailLayout = fourthInputLayout;
    this.address2Container = secondContainer;
    this.personalDetailsIv = secondIcon;
    this.address2Input = secondInput;
    this.address2Layout = secondInputLayout;
    this.pinContainer = seventhContainer;
    this.pincodeInput = seventhInput;
    this.pincodeLayout = seventhInputLayout;
    // The sixth group is split across the list: sixthContainer comes right after the email views,
    // while sixthInput and sixthInputLayout come last, around the spinner argument.
    this.phoneContainer = sixthContainer;
    this.phoneInput = sixthInput;
    this.phoneLayout = sixthInputLayout;
    this.stateSelectionSpinner = spinner;
    this.spinnerLayout = spinnerLayout;
    // submitButton is the button found under proceed_btn.
    this.proceedBtn = submitButton;
    this.cityContainer = thirdContainer;
    this.cityInput = thirdInput;
    this.cityLayout = thirdInputLayout;
    // scrollView is the NestedScrollView found under main_layout.
    this.mainLayout = scrollView;
  }

  /**
   * Returns the root typed as View, as the ViewBinding interface declares; code that needs
   * ConstraintLayout methods reads the root field instead.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to place the returned root in
   * a hierarchy.
   */
  @NonNull
  public static AccountFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * on it directly.
   */
  @NonNull
  public static AccountFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is still passed so the inflater can build
    // the root's layout params from it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.account_form, parent, false);
    if (attachToParent) {
      // Attaching with addView rather than through the inflater keeps the inflated
      // ConstraintLayout as the returned view. Had the inflater attached it, inflate would have
      // returned the parent, and the cast in bind would then fail.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws only after the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds every required id, since findViewById searches rootView and
   * its descendants. rootView itself must be a ConstraintLayout, or the cast before the
   * constructor call throws ClassCastException.
   */
  @NonNull
  public static AccountFormBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // A break from any failed check leaves this labeled block and falls to the error code after
    // it; the return inside is reached only when all checks pass.
    missingId: {
      // id is set before each findViewById, so on a null result it already holds the failing id.
      // Each assignment also carries a checked cast, so an id that belongs to a view of another
      // class throws ClassCastException rather than the missing-view message.
      id = R.id.state_container;
      LinearLayoutCompat stateContainer = rootView.findViewById(id);
      if (stateContainer == null) {
        break missingId;
      }

      id = R.id.state_input;
      TextInputEditText stateInput = rootView.findViewById(id);
      if (stateInput == null) {
        break missingId;
      }

      id = R.id.state_layout;
      TextInputLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.parent_name_container;
      LinearLayoutCompat parentNameContainer = rootView.findViewById(id);
      if (parentNameContainer == null) {
        break missingId;
      }

      id = R.id.name_input;
      TextInputEditText nameInput = rootView.findViewById(id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.name_layout;
      TextInputLayout nameLayout = rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      // first_label is required even though the constructor drops it, so a layout without this id
      // fails here although the binding never exposes the view.
      id = R.id.first_label;
      AppCompatTextView firstLabel = rootView.findViewById(id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.address_iv;
      AppCompatImageView addressIv = rootView.findViewById(id);
      if (addressIv == null) {
        break missingId;
      }

      id = R.id.address1_container;
      LinearLayoutCompat address1Container = rootView.findViewById(id);
      if (address1Container == null) {
        break missingId;
      }

      id = R.id.address1_input;
      TextInputEditText address1Input = rootView.findViewById(id);
      if (address1Input == null) {
        break missingId;
      }

      id = R.id.address1_layout;
      TextInputLayout address1Layout = rootView.findViewById(id);
      if (address1Layout == null) {
        break missingId;
      }

      id = R.id.email_container;
      LinearLayoutCompat emailContainer = rootView.findViewById(id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.email_input;
      TextInputEditText emailInput = rootView.findViewById(id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.phone_container;
      LinearLayoutCompat phoneContainer = rootView.findViewById(id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.pin_container;
      LinearLayoutCompat pinContainer = rootView.findViewById(id);
      if (pinContainer == null) {
        break missingId;
      }

      id = R.id.pincode_input;
      TextInputEditText pincodeInput = rootView.findViewById(id);
      if (pincodeInput == null) {
        break missingId;
      }

      id = R.id.pincode_layout;
      TextInputLayout pincodeLayout = rootView.findViewById(id);
      if (pincodeLayout == null) {
        break missingId;
      }

      id = R.id.main_layout;
      NestedScrollView mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      // Like first_label, second_label is checked only so that its absence fails the bind; the
      // view is not kept.
      id = R.id.second_label;
      AppCompatTextView secondLabel = rootView.findViewById(id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.personal_details_iv;
      AppCompatImageView personalDetailsIv = rootView.findViewById(id);
      if (personalDetailsIv == null) {
        break missingId;
      }

      id = R.id.address2_container;
      LinearLayoutCompat address2Container = rootView.findViewById(id);
      if (address2Container == null) {
        break missingId;
      }

      id = R.id.address2_input;
      TextInputEditText address2Input = rootView.findViewById(id);
      if (address2Input == null) {
        break missingId;
      }

      id = R.id.address2_layout;
      TextInputLayout address2Layout = rootView.findViewById(id);
      if (address2Layout == null) {
        break missingId;
      }

      id = R.id.city_container;
      LinearLayoutCompat cityContainer = rootView.findViewById(id);
      if (cityContainer == null) {
        break missingId;
      }

      id = R.id.city_input;
      TextInputEditText cityInput = rootView.findViewById(id);
      if (cityInput == null) {
        break missingId;
      }

      id = R.id.city_layout;
      TextInputLayout cityLayout = rootView.findViewById(id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.proceed_btn;
      MaterialButton proceedBtn = rootView.findViewById(id);
      if (proceedBtn == null) {
        break missingId;
      }

      id = R.id.spinner_layout;
      ConstraintLayout spinnerLayout = rootView.findViewById(id);
      if (spinnerLayout == null) {
        break missingId;
      }

      // phone_input is looked up after spinner_layout. The lookup order matches the constructor's
      // argument order, not the order of the field declarations.
      id = R.id.phone_input;
      TextInputEditText phoneInput = rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.state_selection_spinner;
      AppCompatSpinner stateSelectionSpinner = rootView.findViewById(id);
      if (stateSelectionSpinner == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      TextInputLayout phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameter list exactly; for example,
      // phoneContainer fills the sixthContainer slot right after emailLayout, and phoneInput fills
      // sixthInput after spinnerLayout.
      return new AccountFormBinding((ConstraintLayout) rootView, stateContainer, stateInput,
          stateLayout, parentNameContainer, nameInput, nameLayout, firstLabel, addressIv,
          address1Container, address1Input, address1Layout, emailContainer, emailInput, emailLayout,
          phoneContainer, pinContainer, pincodeInput, pincodeLayout, mainLayout, secondLabel,
          personalDetailsIv, address2Container, address2Input, address2Layout, cityContainer,
          cityInput, cityLayout, proceedBtn, spinnerLayout, phoneInput, stateSelectionSpinner,
          phoneLayout);
    }
    // getResourceName turns the integer id into its package:type/entry name, so a missing
    // name_input yields a message ending in id/name_input instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate methods never hand back a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
