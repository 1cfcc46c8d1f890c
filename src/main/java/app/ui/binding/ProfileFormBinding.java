/*
 * View binding for the profile form layout, rooted in a CircularRevealCoordinatorLayout. bind
 * looks up forty-six children in a fixed order and throws with the resource name of the first one
 * missing. It then hands all of them to the constructor, which keeps twenty-seven as fields next
 * to the root and drops the rest. Several fields are filled from ids with other names; for
 * instance, nameInput and addressInput hold the views found under name_input_view and
 * address_input_view, while name_input and address_input are only checked.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.circularreveal.coordinatorlayout.CircularRevealCoordinatorLayout;
import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class ProfileFormBinding implements ViewBinding {

    public final CircularRevealCoordinatorLayout root;
    public final ConstraintLayout formLayout;
    public final LinearLayout rootContent;
    public final AppCompatEditText emailInput;
    public final AppCompatSpinner countrySpinner;
    public final AppCompatImageView exitBtn;
    public final ConstraintLayout headerLayout;
    public final MaterialCardView boyOption;
    public final MaterialCardView girlOption;
    public final RecyclerView carouselList;
    public final EditText nameInput;
    public final AppCompatSpinner dateSpinner;
    public final AppCompatEditText phoneInput;
    public final AppCompatSpinner stateSpinner;
    public final MaterialButton nextBtn;
    public final ConstraintLayout footerLayout;
    public final RadioButton stateText;
    public final EditText addressInput;
    public final MaterialButton skipBtn;
    public final AppCompatTextView helpText;
    public final AppCompatEditText zipInput;
    public final AppCompatSpinner citySpinner;
    public final MaterialCardView otherOption;
    public final RadioButton otherRadio;
    public final AppCompatTextView skipText;
    public final AppCompatSpinner learningLevelSpinner;
    public final ImageView introCarouselLeftScroll;
    public final ImageView introCarouselRightScroll;

    /**
     * Takes the root and the forty-six views in bind's lookup order. Nineteen are dropped, among
     * them root_layout, the loading, button, address, zip, time and reminder layouts and texts,
     * the second radio button, the name_input EditText and the address_input FrameLayout.
     */
    public ProfileFormBinding(CircularRevealCoordinatorLayout root, LinearLayoutCompat rootLayout, ConstraintLayout formLayout, RadioButton firstRadioButton, LinearLayout v3RootContent, LinearLayoutCompat loadingLayout, LinearLayoutCompat buttonLayout, EditText nameInput, MaterialTextView reminderLabel, LinearLayoutCompat addressLayout, AppCompatEditText emailInput, AppCompatSpinner countrySpinner, FrameLayout timeLayout, AppCompatImageView logoImage, AppCompatTextView transitType, AppCompatTextView zipLabel, LinearLayoutCompat zipLayout, AppCompatTextView timeText, MaterialTextView adventureTitle, LinearLayoutCompat buttonBar, ConstraintLayout rootV3_layout, RadioButton secondRadioButton, MaterialCardView cardView, MaterialCardView cardOne, MaterialCardView cardTwo, RecyclerView listView, EditText arrowButton, MaterialTextView reminderTitle, LinearLayoutCompat reminderLayout, AppCompatSpinner genderSpinner, AppCompatEditText phoneInput, AppCompatSpinner stateSpinner, FrameLayout addressInput, MaterialButton submitButton, ConstraintLayout footerLayout, RadioButton stateText, EditText addressText, LinearLayoutCompat timeRowLayout, MaterialButton cancelButton, AppCompatTextView zipText, MaterialTextView reminderText, AppCompatEditText zipInput, AppCompatSpinner citySpinner, FrameLayout timePickerLayout, @NonNull AppCompatSpinner learningLevelSpinner, @NonNull ImageView introCarouselLeftScroll, @NonNull ImageView introCarouselRightScroll) {
        this.root = root;
        this.formLayout = formLayout;
        // rootContent takes the v3RootContent argument, which bind fills from root_content.
        this.rootContent = v3RootContent;
        this.emailInput = emailInput;
        this.countrySpinner = countrySpinner;
        // exitBtn takes logoImage, an AppCompatImageView found under exit_btn.
        this.exitBtn = logoImage;
        // headerLayout takes rootV3_layout, which bind fills from header_layout.
        this.headerLayout = rootV3_layout;
        // boyOption and girlOption take cardOne and cardTwo. otherOption below takes cardView,
        // which comes before them in bind's order.
        this.boyOption = cardOne;
        this.girlOption = cardTwo;
        this.carouselList = listView;
        // nameInput takes arrowButton, the EditText found under name_input_view. The parameter
        // called nameInput, filled from name_input, is dropped.
        this.nameInput = arrowButton;
        // dateSpinner takes genderSpinner, which bind fills from date_spinner.
        this.dateSpinner = genderSpinner;
        this.phoneInput = phoneInput;
        this.stateSpinner = stateSpinner;
        // nextBtn takes submitButton and skipBtn below takes cancelButton; bind fills them from
        // next_btn and skip_btn.
        this.nextBtn = submitButton;
        this.footerLayout = footerLayout;
        // stateText is the RadioButton found under state_text.
        this.stateText = stateText;
        // addressInput takes addressText, the EditText under address_input_view. The FrameLayout
        // parameter called addressInput, found under address_input, is dropped.
        this.addressInput = addressText;
        this.skipBtn = cancelButton;
        // helpText takes zipText, which bind fills from help_text.
        this.helpText = zipText;
        this.zipInput = zipInput;
        this.citySpinner = citySpinner;
        this.otherOption = cardView;
        // otherRadio takes firstRadioButton, which bind fills from other_radio;
        // second_radio_button is dropped.
        this.otherRadio = firstRadioButton;
        // skipText takes transitType, which bind fills from skip_text.
        this.skipText = transitType;
        // The last three arguments are marked @NonNull, which bind guarantees by checking them
        // before the call.
        this.learningLevelSpinner = learningLevelSpinner;
        this.introCarouselLeftScroll = introCarouselLeftScroll;
        this.introCarouselRightScroll = introCarouselRightScroll;
    }

    @Override
    public View getRoot() {
        return root;
    }
  @NonNull
  public static ProfileFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching waits for the next step, which needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.profile_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFormBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      // root_layout is checked first and is required, though no field keeps it.
      id = R.id.root_layout;
      LinearLayoutCompat rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.form_layout;
      ConstraintLayout formLayout = rootView.findViewById(id);
      if (formLayout == null) {
        break missingId;
      }

      // other_radio is looked up early and passed as the fourth argument, which the constructor
      // calls firstRadioButton.
      id = R.id.other_radio;
      RadioButton otherRadio = rootView.findViewById(id);
      if (otherRadio == null) {
        break missingId;
      }

      // root_content is a LinearLayout, not a LinearLayoutCompat like root_layout, and it becomes
      // rootContent.
      id = R.id.root_content;
      LinearLayout rootContent = rootView.findViewById(id);
      if (rootContent == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LinearLayoutCompat loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayoutCompat buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      // name_input is required here but ends up dropped; the nameInput field is filled from
      // name_input_view further down.
      id = R.id.name_input;
      EditText nameInput = rootView.findViewById(id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.reminder_label;
      MaterialTextView reminderLabel = rootView.findViewById(id);
      if (reminderLabel == null) {
        break missingId;
      }

      id = R.id.address_layout;
      LinearLayoutCompat addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      // email_input and country_spinner are kept as fields under the same names.
      id = R.id.email_input;
      AppCompatEditText emailInput = rootView.findViewById(id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.country_spinner;
      AppCompatSpinner countrySpinner = rootView.findViewById(id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.time_layout;
      FrameLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      // exit_btn comes before skip_text, matching the positions of the logoImage and transitType
      // parameters.
      id = R.id.exit_btn;
      AppCompatImageView exitBtn = rootView.findViewById(id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.skip_text;
      AppCompatTextView skipText = rootView.findViewById(id);
      if (skipText == null) {
        break missingId;
      }

      id = R.id.zip_label;
      AppCompatTextView zipLabel = rootView.findViewById(id);
      if (zipLabel == null) {
        break missingId;
      }

      id = R.id.zip_layout;
      LinearLayoutCompat zipLayout = rootView.findViewById(id);
      if (zipLayout == null) {
        break missingId;
      }

      id = R.id.time_text;
      AppCompatTextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.adventure_title;
      MaterialTextView adventureTitle = rootView.findViewById(id);
      if (adventureTitle == null) {
        break missingId;
      }

      id = R.id.button_bar;
      LinearLayoutCompat buttonBar = rootView.findViewById(id);
      if (buttonBar == null) {
        break missingId;
      }

      // header_layout fills rootV3_layout, the twenty-first argument, which becomes headerLayout.
      id = R.id.header_layout;
      ConstraintLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.second_radio_button;
      RadioButton secondRadioButton = rootView.findViewById(id);
      if (secondRadioButton == null) {
        break missingId;
      }

      // other_option is checked before boy_option and girl_option, so its card takes the first of
      // the three card parameters.
      id = R.id.other_option;
      MaterialCardView otherOption = rootView.findViewById(id);
      if (otherOption == null) {
        break missingId;
      }

      id = R.id.boy_option;
      MaterialCardView boyOption = rootView.findViewById(id);
      if (boyOption == null) {
        break missingId;
      }

      id = R.id.girl_option;
      MaterialCardView girlOption = rootView.findViewById(id);
      if (girlOption == null) {
        break missingId;
      }

      // carousel_list fills the listView parameter and so the carouselList field.
      id = R.id.carousel_list;
      RecyclerView carouselList = rootView.findViewById(id);
      if (carouselList == null) {
        break missingId;
      }

      // name_input_view supplies the nameInput field, and it must be an EditText.
      id = R.id.name_input_view;
      EditText nameInputView = rootView.findViewById(id);
      if (nameInputView == null) {
        break missingId;
      }

      id = R.id.reminder_title;
      MaterialTextView reminderTitle = rootView.findViewById(id);
      if (reminderTitle == null) {
        break missingId;
      }

      id = R.id.reminder_layout;
      LinearLayoutCompat reminderLayout = rootView.findViewById(id);
      if (reminderLayout == null) {
        break missingId;
      }

      // date_spinner fills the genderSpinner parameter and so the dateSpinner field.
      id = R.id.date_spinner;
      AppCompatSpinner dateSpinner = rootView.findViewById(id);
      if (dateSpinner == null) {
        break missingId;
      }

      // phone_input and state_spinner keep their names through the constructor.
      id = R.id.phone_input;
      AppCompatEditText phoneInput = rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.state_spinner;
      AppCompatSpinner stateSpinner = rootView.findViewById(id);
      if (stateSpinner == null) {
        break missingId;
      }

      // address_input must be a FrameLayout. It is checked but dropped, while address_input_view
      // below supplies the addressInput field.
      id = R.id.address_input;
      FrameLayout addressInput = rootView.findViewById(id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.next_btn;
      MaterialButton nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      ConstraintLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      // state_text is read as a RadioButton; a different widget type under this id fails the
      // implied cast.
      id = R.id.state_text;
      RadioButton stateText = rootView.findViewById(id);
      if (stateText == null) {
        break missingId;
      }

      // address_input_view supplies the addressInput field and must be an EditText.
      id = R.id.address_input_view;
      EditText addressInputView = rootView.findViewById(id);
      if (addressInputView == null) {
        break missingId;
      }

      id = R.id.time_row_layout;
      LinearLayoutCompat timeRowLayout = rootView.findViewById(id);
      if (timeRowLayout == null) {
        break missingId;
      }

      // skip_btn fills cancelButton, and help_text below fills zipText; both parameter names
      // differ from the fields they reach.
      id = R.id.skip_btn;
      MaterialButton skipBtn = rootView.findViewById(id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.help_text;
      AppCompatTextView helpText = rootView.findViewById(id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.reminder_text;
      MaterialTextView reminderText = rootView.findViewById(id);
      if (reminderText == null) {
        break missingId;
      }

      // zip_input and city_spinner keep their names; time_picker_layout after them is dropped.
      id = R.id.zip_input;
      AppCompatEditText zipInput = rootView.findViewById(id);
      if (zipInput == null) {
        break missingId;
      }

      id = R.id.city_spinner;
      AppCompatSpinner citySpinner = rootView.findViewById(id);
      if (citySpinner == null) {
        break missingId;
      }

      id = R.id.time_picker_layout;
      FrameLayout timePickerLayout = rootView.findViewById(id);
      if (timePickerLayout == null) {
        break missingId;
      }

      // The last three lookups fill the parameters marked @NonNull.
      id = R.id.learning_level_spinner;
      AppCompatSpinner learningLevelSpinner = rootView.findViewById(id);
      if (learningLevelSpinner == null) {
        break missingId;
      }

      id = R.id.intro_carousel_left_scroll;
      ImageView introCarouselLeftScroll = rootView.findViewById(id);
      if (introCarouselLeftScroll == null) {
        break missingId;
      }

      id = R.id.intro_carousel_right_scroll;
      ImageView introCarouselRightScroll = rootView.findViewById(id);
      if (introCarouselRightScroll == null) {
        break missingId;
      }

      // The root is cast to CircularRevealCoordinatorLayout, and any other root type throws
      // ClassCastException. Arguments are positional and several neighbours share a type, so a
      // reordering here would compile while moving views between fields.
      return new ProfileFormBinding((CircularRevealCoordinatorLayout) rootView, rootLayout,
          formLayout, otherRadio, rootContent, loadingLayout, buttonLayout, nameInput, reminderLabel,
          addressLayout, emailInput, countrySpinner, timeLayout, exitBtn, skipText, zipLabel,
          zipLayout, timeText, adventureTitle, buttonBar, headerLayout, secondRadioButton,
          otherOption, boyOption, girlOption, carouselList, nameInputView, reminderTitle,
          reminderLayout, dateSpinner, phoneInput, stateSpinner, addressInput, nextBtn, footerLayout,
          stateText, addressInputView, timeRowLayout, skipBtn, helpText, reminderText, zipInput,
          citySpinner, timePickerLayout, learningLevelSpinner, introCarouselLeftScroll,
          introCarouselRightScroll);
    }
    // id holds the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
