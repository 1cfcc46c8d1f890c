/*
 * Binds the form_dialog layout, rooted in a CircularRevealCoordinatorLayout, to nineteen typed
 * view fields plus the root. Both inflate overloads end in bind. bind resolves twenty-one ids one
 * by one and passes the results, with the root, by position to the constructor. The constructor
 * then stores them under field names that often differ from its parameter names; for example,
 * positiveButton becomes nextBtn and requestTypeSpinner becomes learningLevelSpinner. A missing id
 * stops binding with a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class FormDialogBinding implements ViewBinding {
  @NonNull
  public final CircularRevealCoordinatorLayout rootView;

  @NonNull
  public final MaterialTextView agreeConsentCheckboxTxt;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final LinearLayoutCompat carouselIndicatorLayout;

  @NonNull
  public final MaterialTextView feedbackText;

  @NonNull
  public final MaterialTextView learningLevelTxt;

  @NonNull
  public final MaterialCardView countryCodeBox;

  @NonNull
  public final MaterialCardView otpLessWhatsappBtn;

  @NonNull
  public final RecyclerView carousel;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final AppCompatSpinner learningLevelSpinner;

  @NonNull
  public final MaterialButton nextBtn;

  @NonNull
  public final MaterialButton selectAllButton;

  @NonNull
  public final EditText notesInput;

  @NonNull
  public final LinearLayoutCompat sessionLayout;

  @NonNull
  public final AppCompatTextView progressTxt;

  @NonNull
  public final MaterialTextView countryCodeTextview;

  @NonNull
  public final MaterialCardView introCarouselLeftScroll;

  @NonNull
  public final FrameLayout introCarouselRightScroll;

  @NonNull
  public final TextView phoneTxt;

  /**
   * inputLayout and constraintLayout are accepted but not kept,
   * so only the seventeen stored views are reachable from the binding; argument order must match
   * the parameter list exactly, as several share a type.
   */
  public FormDialogBinding(@NonNull CircularRevealCoordinatorLayout rootView,
      @NonNull MaterialTextView captionText, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayoutCompat headerLayout, @NonNull MaterialTextView errorText,
      @NonNull MaterialTextView footerText, @NonNull MaterialCardView cardView,
      @NonNull MaterialCardView firstCard, @NonNull MaterialCardView secondCard,
      @NonNull RecyclerView itemsRecycler, @NonNull EditText emailInput,
      @NonNull FrameLayout frameLayout, @NonNull AppCompatSpinner requestTypeSpinner,
      @NonNull MaterialButton positiveButton, @NonNull LinearLayout inputLayout,
      @NonNull MaterialButton selectAllButton, @NonNull ConstraintLayout constraintLayout,
      @NonNull EditText notesInput, @NonNull LinearLayoutCompat sessionLayout,
      @NonNull AppCompatTextView hintText, @NonNull TextView textView,
      @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    // captionText is the view found under agree_consent_checkbox_txt. Because the parameter names
    // do not follow the ids, the mapping from id to field depends entirely on argument position in
    // bind.
    this.agreeConsentCheckboxTxt = captionText;
    this.progressLayout = contentLayout;
    this.carouselIndicatorLayout = headerLayout;
    this.feedbackText = errorText;
    this.learningLevelTxt = footerText;
    // firstCard is the country_code_box card and secondCard is otp_less_whatsapp_btn, while
    // cardView, assigned further down, is intro_carousel_left_scroll. These three MaterialCardView
    // slots are told apart only by position, so reordering them swaps the cards without a compile
    // error.
    this.countryCodeBox = firstCard;
    this.otpLessWhatsappBtn = secondCard;
    this.carousel = itemsRecycler;
    this.emailInput = emailInput;
    // requestTypeSpinner receives the view bound from learning_level_spinner.
    this.learningLevelSpinner = requestTypeSpinner;
    this.nextBtn = positiveButton;
    this.selectAllButton = selectAllButton;
    this.notesInput = notesInput;
    this.sessionLayout = sessionLayout;
    // hintText is the progress_txt view, titleText is country_code_textview, and textView is
    // phone_txt.
    this.progressTxt = hintText;
    this.countryCodeTextview = titleText;
    this.introCarouselLeftScroll = cardView;
    this.introCarouselRightScroll = frameLayout;
    this.phoneTxt = textView;
  }

  @Override
  @NonNull
  public CircularRevealCoordinatorLayout getRoot() {
    // getRoot narrows the return type to the coordinator layout, so callers get it without a cast.
    return rootView;
  }
  @NonNull
  public static FormDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent with attachToParent false, so the three-argument overload
    // never touches the parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the form_dialog root itself, which bind casts.
    // A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.form_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormDialogBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.agree_consent_checkbox_txt;
      // The generic findViewById result is cast to the variable's type. A view of another class
      // under this id raises ClassCastException rather than taking the null path.
      MaterialTextView agreeConsentCheckboxTxt = rootView.findViewById(id);
      if (agreeConsentCheckboxTxt == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.carousel_indicator_layout;
      LinearLayoutCompat carouselIndicatorLayout = rootView.findViewById(id);
      if (carouselIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.feedback_text;
      MaterialTextView feedbackText = rootView.findViewById(id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.learning_level_txt;
      MaterialTextView learningLevelTxt = rootView.findViewById(id);
      if (learningLevelTxt == null) {
        break missingId;
      }

      // intro_carousel_left_scroll is checked before country_code_box. This matches the
      // constructor's slot order, not the order in which the fields are declared.
      id = R.id.intro_carousel_left_scroll;
      MaterialCardView introCarouselLeftScroll = rootView.findViewById(id);
      if (introCarouselLeftScroll == null) {
        break missingId;
      }

      id = R.id.country_code_box;
      MaterialCardView countryCodeBox = rootView.findViewById(id);
      if (countryCodeBox == null) {
        break missingId;
      }

      id = R.id.otp_less_whatsapp_btn;
      MaterialCardView otpLessWhatsappBtn = rootView.findViewById(id);
      if (otpLessWhatsappBtn == null) {
        break missingId;
      }

      id = R.id.carousel;
      RecyclerView carousel = rootView.findViewById(id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.email_input;
      EditText emailInput = rootView.findViewById(id);
      if (emailInput == null) {
        break missingId;
      }

      // intro_carousel_right_scroll must be a FrameLayout for this assignment to succeed.
      id = R.id.intro_carousel_right_scroll;
      FrameLayout introCarouselRightScroll = rootView.findViewById(id);
      if (introCarouselRightScroll == null) {
        break missingId;
      }

      id = R.id.learning_level_spinner;
      AppCompatSpinner learningLevelSpinner = rootView.findViewById(id);
      if (learningLevelSpinner == null) {
        break missingId;
      }

      id = R.id.next_btn;
      MaterialButton nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      // input_layout and constraint_layout must both be present for bind to succeed; either one
      // missing ends binding like any other view.
      id = R.id.input_layout;
      LinearLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.select_all_button;
      MaterialButton selectAllButton = rootView.findViewById(id);
      if (selectAllButton == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.notes_input;
      EditText notesInput = rootView.findViewById(id);
      if (notesInput == null) {
        break missingId;
      }

      id = R.id.session_layout;
      LinearLayoutCompat sessionLayout = rootView.findViewById(id);
      if (sessionLayout == null) {
        break missingId;
      }

      id = R.id.progress_txt;
      AppCompatTextView progressTxt = rootView.findViewById(id);
      if (progressTxt == null) {
        break missingId;
      }

      id = R.id.phone_txt;
      TextView phoneTxt = rootView.findViewById(id);
      if (phoneTxt == null) {
        break missingId;
      }

      id = R.id.country_code_textview;
      MaterialTextView countryCodeTextview = rootView.findViewById(id);
      if (countryCodeTextview == null) {
        break missingId;
      }

      // The root cast comes only after all twenty-one lookups succeed. So a missing id is reported
      // first, and a wrong root class with every id present raises ClassCastException here.
      return new FormDialogBinding((CircularRevealCoordinatorLayout) rootView,
          agreeConsentCheckboxTxt, progressLayout, carouselIndicatorLayout, feedbackText,
          learningLevelTxt, introCarouselLeftScroll, countryCodeBox, otpLessWhatsappBtn, carousel,
          emailInput, introCarouselRightScroll, learningLevelSpinner, nextBtn, inputLayout,
          selectAllButton, constraintLayout, notesInput, sessionLayout, progressTxt, phoneTxt,
          countryCodeTextview);
    }
    // For example, if only country_code_textview is missing, the first twenty checks pass, id ends
    // as that identifier, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
