/*
 * Turns an inflated address_form tree into typed fields. inflate builds the tree and hands its
 * root to bind. bind looks up each required child by id in a fixed order and passes the views, by
 * position, to the constructor, which keeps a subset of them as public final fields. If any id is
 * absent, bind throws a NullPointerException naming that id, so bind only returns a binding when
 * every looked-up view was found. The fields are set once and never re-read from the layout
 * afterwards.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

/**
 * Holds the address form views callers use. The constructor drops several arguments, such as the
 * second line layout, stepper and scroll view.
 */
public final class AddressFormBinding implements ViewBinding {
    /**
     * Root of the address_form tree. bind fills it by casting the view it receives, and getRoot
     * hands it back typed as View.
     */
    public final ConstraintLayout rootView;

    public final LinearLayoutCompat address1Container;

    /**
     * Holds the view bind found under address1_edit. The constructor receives it through its
     * addressLineInput parameter.
     */
    public final TextInputEditText address1Edit;

    public final TextInputLayout address1Layout;

    /**
     * Filled from the addressLineTwo slot, into which bind passes the view found under
     * address2_container.
     */
    public final LinearLayoutCompat address2Container;

    public final TextInputEditText address2Edit;

    /**
     * Filled from the addressLocButton slot, into which bind passes the ImageView found under
     * back_button.
     */
    public final ImageView backButton;

    public final TextInputEditText cityEdit;

    /**
     * Filled from the indiaSpinner slot. bind supplies the spinner found under child_spinner.
     */
    public final AppCompatSpinner childSpinner;

    public final LinearLayoutCompat pinContainer;

    /**
     * Filled from the pinCodeInput slot, which bind feeds with the view under zip_edit.
     */
    public final TextInputEditText zipEdit;

    public final TextInputLayout zipLayout;

    public final TextInputEditText stateEdit;

    public final TextInputLayout stateLayout;

    /**
     * Filled from the phoneInput slot. bind puts the view found under name_edit there, so the
     * field and the id agree even though the parameter name does not.
     */
    public final TextInputEditText nameEdit;

    public final TextInputLayout nameLayout;

    public final LinearLayoutCompat llBtns;

    /**
     * Filled from the adressBtnBackContainer slot, which bind feeds with the view found under
     * email_edit.
     */
    public final TextInputEditText emailEdit;

    public final TextInputLayout emailLayout;

    public final MaterialButton proceedBtn;

    /**
     * Filled from the adressErrorText slot. bind passes the TextView found under
     * shipping_details_heading_tv.
     */
    public final TextView shippingDetailsHeadingTv;

    public final ConstraintLayout parentContainer;

    /**
     * Filled from the shopQrCodeTextInput slot, which bind feeds with the view found under
     * child_name_field.
     */
    public final TextInputEditText childNameField;

    public final AppCompatSpinner stateSelectionSpinner;

    public final TextInputLayout textInputLayout;
    /**
     * These three are assigned last in the constructor. They come from the cityContainer,
     * layoutCity and stateContainer parameters, which bind fills from city_container, city_layout
     * and state_container.
     */
    public final LinearLayoutCompat cityContainer;
    public final TextInputLayout cityLayout;
    public final LinearLayoutCompat stateContainer;

    /**
     * Arguments are matched by position, not by name, so any caller must pass them in the same
     * order bind uses. Where neighbouring parameters share a type, a swap still compiles and puts
     * a view in the wrong field. The error_country text, phone_container, tv_add_address text and
     * app_bar_layout are also required by bind but not stored.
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
        this.address1Container = addressLine;
        this.address1Edit = addressLineInput;
        this.address1Layout = addressLineText;
        this.address2Container = addressLineTwo;
        this.address2Edit = addressLineTwoInput;
        this.backButton = addressLocButton;
        this.cityEdit = cityInput;
        this.childSpinner = indiaSpinner;
        this.pinContainer = layoutPinCode;
        this.zipEdit = pinCodeInput;
        this.zipLayout = pinCodeText;
        this.stateEdit = stateInput;
        this.stateLayout = stateText;
        this.nameEdit = phoneInput;
        this.nameLayout = phoneText;
        this.llBtns = llBtns;
        this.emailEdit = adressBtnBackContainer;
        this.emailLayout = adressBtnBackContainerParent;
        this.proceedBtn = adressBtnSave;
        this.shippingDetailsHeadingTv = adressErrorText;
        this.parentContainer = parentContainer;
        this.childNameField = shopQrCodeTextInput;
        this.stateSelectionSpinner = stateIndiaSpinner;
        this.textInputLayout = textInputLayout;
        this.cityContainer = cityContainer;
        this.cityLayout = layoutCity;
        this.stateContainer = stateContainer;
    }

    /**
     * Declared to return View, so code that needs the ConstraintLayout type reads the rootView
     * field instead.
     */
    @Override
    public View getRoot() { return rootView; }
  /**
   * Inflates with no parent, so the root's own layout_ attributes are not turned into layout
   * params until some container adds it.
   */
  @NonNull
  public static AddressFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params suited to
    // parent without attaching. Attaching happens on the next lines, and only when asked.
    View root = inflater.inflate(R.layout.address_form, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it. The view is
    // added before bind runs, so it stays in parent if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // All view checks happen in bind, so inflate and bind fail the same way for a layout missing
    // an id.
    return bind(root);
  }

  @NonNull
  public static AddressFormBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // Leaving this block by break skips the return and falls through to the throw, with id still
    // set to the lookup that came back null.
    missingId: {
      id = R.id.address1_container;
      LinearLayoutCompat address1Container = rootView.findViewById(id);
      if (address1Container == null) {
        break missingId;
      }

      // Example: if address1_container is found but address1_edit is not, this break leaves id
      // equal to R.id.address1_edit. The exception then names address1_edit rather than any later
      // id.
      id = R.id.address1_edit;
      TextInputEditText address1Edit = rootView.findViewById(id);
      if (address1Edit == null) {
        break missingId;
      }

      id = R.id.address1_layout;
      TextInputLayout address1Layout = rootView.findViewById(id);
      if (address1Layout == null) {
        break missingId;
      }

      id = R.id.address2_container;
      LinearLayoutCompat address2Container = rootView.findViewById(id);
      if (address2Container == null) {
        break missingId;
      }

      id = R.id.address2_edit;
      TextInputEditText address2Edit = rootView.findViewById(id);
      if (address2Edit == null) {
        break missingId;
      }

      // Required even though the constructor does not store it, so removing address_line_two_text
      // from the layout still makes bind throw.
      id = R.id.address_line_two_text;
      TextInputLayout addressLineTwoText = rootView.findViewById(id);
      if (addressLineTwoText == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      // findViewById infers CustomStepper from the variable type. If the view under this id has
      // another class, a ClassCastException is raised here instead of the missing-view message.
      id = R.id.address_loc_stepper;
      CustomStepper addressLocStepper = rootView.findViewById(id);
      if (addressLocStepper == null) {
        break missingId;
      }

      id = R.id.city_container;
      LinearLayoutCompat cityContainer = rootView.findViewById(id);
      if (cityContainer == null) {
        break missingId;
      }

      id = R.id.city_edit;
      TextInputEditText cityEdit = rootView.findViewById(id);
      if (cityEdit == null) {
        break missingId;
      }

      id = R.id.error_country;
      TextView errorCountry = rootView.findViewById(id);
      if (errorCountry == null) {
        break missingId;
      }

      id = R.id.child_spinner;
      AppCompatSpinner childSpinner = rootView.findViewById(id);
      if (childSpinner == null) {
        break missingId;
      }

      id = R.id.city_layout;
      TextInputLayout cityLayout = rootView.findViewById(id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.pin_container;
      LinearLayoutCompat pinContainer = rootView.findViewById(id);
      if (pinContainer == null) {
        break missingId;
      }

      id = R.id.zip_edit;
      TextInputEditText zipEdit = rootView.findViewById(id);
      if (zipEdit == null) {
        break missingId;
      }

      id = R.id.zip_layout;
      TextInputLayout zipLayout = rootView.findViewById(id);
      if (zipLayout == null) {
        break missingId;
      }

      id = R.id.state_container;
      LinearLayoutCompat stateContainer = rootView.findViewById(id);
      if (stateContainer == null) {
        break missingId;
      }

      id = R.id.state_edit;
      TextInputEditText stateEdit = rootView.findViewById(id);
      if (stateEdit == null) {
        break missingId;
      }

      id = R.id.state_layout;
      TextInputLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.phone_container;
      LinearLayoutCompat phoneContainer = rootView.findViewById(id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.name_edit;
      TextInputEditText nameEdit = rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.name_layout;
      TextInputLayout nameLayout = rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      // storeScrollView and tvAddAddress are checked only so that the layout must contain them;
      // neither reaches a field.
      id = R.id.store_scroll_view;
      NestedScrollView storeScrollView = rootView.findViewById(id);
      if (storeScrollView == null) {
        break missingId;
      }

      id = R.id.tv_add_address;
      TextView tvAddAddress = rootView.findViewById(id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.ll_btns;
      LinearLayoutCompat llBtns = rootView.findViewById(id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.email_edit;
      TextInputEditText emailEdit = rootView.findViewById(id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.proceed_btn;
      MaterialButton proceedBtn = rootView.findViewById(id);
      if (proceedBtn == null) {
        break missingId;
      }

      id = R.id.shipping_details_heading_tv;
      TextView shippingDetailsHeadingTv = rootView.findViewById(id);
      if (shippingDetailsHeadingTv == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.parent_container;
      ConstraintLayout parentContainer = rootView.findViewById(id);
      if (parentContainer == null) {
        break missingId;
      }

      id = R.id.child_name_field;
      TextInputEditText childNameField = rootView.findViewById(id);
      if (childNameField == null) {
        break missingId;
      }

      id = R.id.state_selection_spinner;
      AppCompatSpinner stateSelectionSpinner = rootView.findViewById(id);
      if (stateSelectionSpinner == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = rootView.findViewById(id);
      if (textInputLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds, so a missing child
      // is reported ahead of a wrong root type.
      return new AddressFormBinding((ConstraintLayout) rootView, address1Container, address1Edit,
          address1Layout, address2Container, address2Edit, addressLineTwoText, backButton,
          addressLocStepper, cityContainer, cityEdit, errorCountry, childSpinner, cityLayout,
          pinContainer, zipEdit, zipLayout, stateContainer, stateEdit, stateLayout, phoneContainer,
          nameEdit, nameLayout, storeScrollView, tvAddAddress, llBtns, emailEdit, emailLayout,
          proceedBtn, shippingDetailsHeadingTv, appBarLayout, parentContainer, childNameField,
          stateSelectionSpinner, textInputLayout);
    }
    // getResourceName turns the int id into its package:type/entry name, for example one ending in
    // id/zip_edit, which makes the message readable. It runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
