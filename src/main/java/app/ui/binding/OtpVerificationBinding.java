/*
 * View binding for the OTP validation layout, rooted in a CircularRevealCoordinatorLayout. bind
 * looks up seventeen children one by one and throws with the resource name of the first one
 * missing. The binding exposes eleven of them, including the OTP pin view, the phone prompt, the
 * carousel list and its scroll cards, the exit icon and the progress views. The barrier, the
 * indicator card, the prompt text, two layouts and the title box are checked and then dropped.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.circularreveal.coordinatorlayout.CircularRevealCoordinatorLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ralrorix.zallenor.ui.customview.otptextview.OtpTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class OtpVerificationBinding implements ViewBinding {

    public final CircularRevealCoordinatorLayout root;
    public final LinearLayout carouselIndicatorLayout;
    public final AppCompatImageView exitBtn;
    public final MaterialTextView feedbackText;
    public final MaterialCardView haventReceivedTxt;
    public final MaterialCardView introCarouselLeftScroll;
    public final MaterialCardView introCarouselRightScroll;
    public final RecyclerView introCarouselRv;
    public final OtpTextView otpPinView;
    public final MaterialTextView otpPromptPhone;
    public final LinearLayoutCompat progressLayout;
    public final MaterialTextView progressText;

    /**
     * Arguments follow bind's lookup order. extraCard sits between firstCard and secondCard, so
     * shifting one card argument also shifts the carousel scroll fields.
     */
    public OtpVerificationBinding(CircularRevealCoordinatorLayout root, Barrier barrier, LinearLayout container, AppCompatImageView icon, MaterialTextView title, MaterialCardView firstCard, MaterialCardView extraCard, MaterialCardView secondCard, MaterialCardView thirdCard, RecyclerView list, OtpTextView otpInput, MaterialTextView textView, ConstraintLayout constraintLayout, MaterialTextView subtitle, ConstraintLayout constraintLayout1, LinearLayoutCompat buttonRow, MaterialTextView errorText, MaterialTextView textView2) {
        this.root = root;
        // carouselIndicatorLayout takes the container argument, which bind fills from
        // carousel_indicator_layout.
        this.carouselIndicatorLayout = container;
        this.exitBtn = icon;
        // feedbackText takes title, which bind fills from feedback_text.
        this.feedbackText = title;
        // haventReceivedTxt is a MaterialCardView: the firstCard argument, which bind fills from
        // havent_received_txt.
        this.haventReceivedTxt = firstCard;
        // The left and right scroll cards take secondCard and thirdCard; extraCard is skipped.
        this.introCarouselLeftScroll = secondCard;
        this.introCarouselRightScroll = thirdCard;
        this.introCarouselRv = list;
        this.otpPinView = otpInput;
        // otpPromptPhone takes the subtitle argument, which bind fills from otp_prompt_phone.
        this.otpPromptPhone = subtitle;
        // progressLayout takes buttonRow and progressText takes errorText; bind fills them from
        // progress_layout and progress_text.
        this.progressLayout = buttonRow;
        this.progressText = errorText;
    }

    @Override
    public View getRoot() {
        return root;
    }
  @NonNull
  public static OtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though attaching is a separate step, and that step
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activitiy_validate_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpVerificationBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      // barrier is checked first, so a layout without it fails before any other view is examined.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.carousel_indicator_layout;
      LinearLayout carouselIndicatorLayout = rootView.findViewById(id);
      if (carouselIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      AppCompatImageView exitBtn = rootView.findViewById(id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.feedback_text;
      MaterialTextView feedbackText = rootView.findViewById(id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.havent_received_txt;
      MaterialCardView haventReceivedTxt = rootView.findViewById(id);
      if (haventReceivedTxt == null) {
        break missingId;
      }

      // indicator_ll is required and must be a MaterialCardView, but the binding keeps no field
      // for it.
      id = R.id.indicator_ll;
      MaterialCardView extraCard = rootView.findViewById(id);
      if (extraCard == null) {
        break missingId;
      }

      id = R.id.intro_carousel_left_scroll;
      MaterialCardView introCarouselLeftScroll = rootView.findViewById(id);
      if (introCarouselLeftScroll == null) {
        break missingId;
      }

      id = R.id.intro_carousel_right_scroll;
      MaterialCardView introCarouselRightScroll = rootView.findViewById(id);
      if (introCarouselRightScroll == null) {
        break missingId;
      }

      id = R.id.intro_carousel_rv;
      RecyclerView introCarouselRv = rootView.findViewById(id);
      if (introCarouselRv == null) {
        break missingId;
      }

      // The pin view must be the app's OtpTextView; a different widget under otp_pin_view fails
      // the implied cast.
      id = R.id.otp_pin_view;
      OtpTextView otpPinView = rootView.findViewById(id);
      if (otpPinView == null) {
        break missingId;
      }

      // otp_prompt, otp_prompt_layout and phone_layout are checked here and later dropped by the
      // constructor.
      id = R.id.otp_prompt;
      MaterialTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.otp_prompt_layout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.otp_prompt_phone;
      MaterialTextView otpPromptPhone = rootView.findViewById(id);
      if (otpPromptPhone == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      ConstraintLayout constraintLayout1 = rootView.findViewById(id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayoutCompat progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progress_text;
      MaterialTextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      // title_box is the last lookup, and it too is dropped.
      id = R.id.title_box;
      MaterialTextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // The root must be a CircularRevealCoordinatorLayout, or this cast throws
      // ClassCastException.
      return new OtpVerificationBinding((CircularRevealCoordinatorLayout) rootView, barrier,
          carouselIndicatorLayout, exitBtn, feedbackText, haventReceivedTxt, extraCard,
          introCarouselLeftScroll, introCarouselRightScroll, introCarouselRv, otpPinView, textView,
          constraintLayout, otpPromptPhone, constraintLayout1, progressLayout, progressText,
          textView2);
    }
    // id still holds the failed lookup, so getResourceName names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
