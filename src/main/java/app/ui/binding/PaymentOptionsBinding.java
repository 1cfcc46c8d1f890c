/*
 * Binds the payment options screen: header, progress section, option list, web view, submit button
 * and name, email, address, phone and note inputs under a ConstraintLayout root. bind looks up
 * thirty-eight children by id and passes them with the root to the public constructor, which keeps
 * twenty-two of them as fields and discards sixteen. The constructor also looks up three option
 * buttons on its own from the root, so those are the only fields not checked by bind. Every
 * argument is positional, so bind's call must match the constructor's order exactly.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

/**
 * Binding for a checkout form with input fields and a web view; many constructor arguments are
 * accepted but not stored.
 */
public final class PaymentOptionsBinding implements ViewBinding {
    public final AppCompatImageButton closeButton;
    public final WebView webView;
    public final MaterialButton submitButton;
    /**
     * Filled from the constructor's statusText parameter, which bind supplies with the view found
     * at selected_bank_text_netbanking.
     */
    public final AppCompatTextView selectedBankTextNetbanking;
    public final LinearLayout descriptionLayout;
    public final MaterialCardView detailsCard;
    public final MaterialCardView summaryCard;
    public final TextInputEditText nameInput;
    public final TextInputLayout nameLayout;
    public final TextInputEditText emailInput;
    public final TextInputEditText addressInput;
    public final TextInputEditText phoneInput;
    public final TextInputLayout phoneLayout;
    /**
     * Filled from the focusCatcher parameter, which bind supplies with the note_input view;
     * noteLayout likewise comes from focusCatcherLayout, filled with note_layout.
     */
    public final TextInputEditText noteInput;
    public final TextInputLayout noteLayout;
    public final ConstraintLayout root;
    public final ConstraintLayout bodyLayout;
    public final LinearLayout mainSectionLayout;
    /**
     * bind requires this layout, so a returned binding always has it.
     */
    public final LinearLayout progressLayout;

    /**
     * Typed as LinearLayoutCompat, so the view at options_layout must be that type or the lookup
     * in bind throws ClassCastException.
     */
    public final LinearLayoutCompat optionsLayout;

    public final ConstraintLayout footerLayout;
    public final TextInputLayout addressLayout;
    public final TextInputLayout emailLayout;

    /** The payment method rows of the options list: card, UPI and net banking. */
    public final MaterialButton cardOption;
    /**
     * Like cardOption, these are set in the constructor from the root's subtree rather than passed
     * in, so a missing id leaves them null with no exception.
     */
    public final MaterialButton upiOption;
    public final MaterialButton netBankingContainer;

    /**
     * Argument order is fixed by position, and header, progress text, label, price and several
     * layout arguments are dropped, so only the fields assigned below are available to callers.
     */
    public PaymentOptionsBinding(ConstraintLayout root, AppCompatImageView headerIcon, MaterialTextView headerTitle, AppCompatImageView headerLogo, MaterialTextView headerSubtitle, ConstraintLayout bodyLayout, LinearLayout mainSectionLayout, MaterialCardView summaryCard, ConstraintLayout footerLayout, ConstraintLayout headerLayout, LinearLayout progressLayout, MaterialTextView progressText, AppCompatImageView subscriptionIcon, MaterialTextView progressHint, LinearLayoutCompat optionsLayout, AppCompatImageButton closeButton, LinearLayout statusContainer, MaterialToolbar dialogTitle, WebView webView, MaterialButton submitButton, AppCompatTextView statusText, AppBarLayout statusIcon, MaterialTextView circularProgressIndicator, ConstraintLayout contentLayout, LinearLayout descriptionLayout, MaterialTextView addressText, AppCompatImageView labelInput, MaterialCardView detailsCard, MaterialTextView price, TextInputEditText nameInput, TextInputLayout nameLayout, TextInputEditText emailInput, TextInputLayout emailLayout, TextInputEditText addressInput, TextInputLayout addressLayout, TextInputEditText phoneInput, TextInputLayout phoneLayout, TextInputEditText focusCatcher, TextInputLayout focusCatcherLayout) {
        this.root = root;
        this.bodyLayout = bodyLayout;
        this.mainSectionLayout = mainSectionLayout;
        this.summaryCard = summaryCard;
        this.footerLayout = footerLayout;
        this.progressLayout = progressLayout;
        this.optionsLayout = optionsLayout;
        this.closeButton = closeButton;
        this.webView = webView;
        this.submitButton = submitButton;
        // The parameter name and field name differ, but bind passes the
        // selected_bank_text_netbanking view into this position.
        this.selectedBankTextNetbanking = statusText;
        this.descriptionLayout = descriptionLayout;
        this.detailsCard = detailsCard;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        // The email input is kept but its TextInputLayout is not, so email errors cannot be shown
        // through this binding.
        this.emailInput = emailInput;
        // The address input is likewise kept without its layout.
        this.addressInput = addressInput;
        // Phone keeps both its input and its layout, the same as name.
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
        // focusCatcher and its layout are both kept so code can move focus to them.
        this.noteInput = focusCatcher;
        this.noteLayout = focusCatcherLayout;
        // Both layouts are stored here, after their inputs, so emailLayout and addressLayout are
        // available to callers.
        this.addressLayout = addressLayout;
        this.emailLayout = emailLayout;
        // These three lookups search the root's subtree at construction and their results are not
        // checked, so they are the only fields that can be null; a binding built directly from
        // separate views still takes them from root.
        this.cardOption = root.findViewById(R.id.card_option);
        this.upiOption = root.findViewById(R.id.upi_option);
        this.netBankingContainer = root.findViewById(R.id.net_banking_container);
    }

    @Override
    public View getRoot() {
        // Returns the ConstraintLayout that bind cast from the view it received.
        return root;
    }
  @NonNull
  public static PaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so attachToParent true requires a non-null
    // parent or addView throws.
    View root = inflater.inflate(R.layout.payment_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentOptionsBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // A failed lookup breaks here with id holding the id just tried; for example, if only
    // note_layout is missing, the thirty-seven lookups before it succeed and id is the note_layout
    // id. Views the constructor discards are required too, so removing any of them from the layout
    // makes bind throw.
    missingId: {
      id = R.id.header_icon;
      AppCompatImageView headerIcon = rootView.findViewById(id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.header_title;
      MaterialTextView headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.header_logo;
      AppCompatImageView headerLogo = rootView.findViewById(id);
      if (headerLogo == null) {
        break missingId;
      }

      id = R.id.header_subtitle;
      MaterialTextView headerSubtitle = rootView.findViewById(id);
      if (headerSubtitle == null) {
        break missingId;
      }

      id = R.id.body_layout;
      ConstraintLayout bodyLayout = rootView.findViewById(id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.main_section_layout;
      LinearLayout mainSectionLayout = rootView.findViewById(id);
      if (mainSectionLayout == null) {
        break missingId;
      }

      id = R.id.summary_card;
      MaterialCardView summaryCard = rootView.findViewById(id);
      if (summaryCard == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      ConstraintLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progress_text;
      MaterialTextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.subscription_icon;
      AppCompatImageView subscriptionIcon = rootView.findViewById(id);
      if (subscriptionIcon == null) {
        break missingId;
      }

      id = R.id.progress_hint;
      MaterialTextView progressHint = rootView.findViewById(id);
      if (progressHint == null) {
        break missingId;
      }

      id = R.id.options_layout;
      LinearLayoutCompat optionsLayout = rootView.findViewById(id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.status_container;
      LinearLayout statusContainer = rootView.findViewById(id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      MaterialToolbar dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.submit_button;
      MaterialButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      // Requested as AppCompatTextView; this view goes into the constructor's statusText position.
      id = R.id.selected_bank_text_netbanking;
      AppCompatTextView selectedBankTextNetbanking = rootView.findViewById(id);
      if (selectedBankTextNetbanking == null) {
        break missingId;
      }

      id = R.id.status_icon;
      // Requested as AppBarLayout despite its id, so the view in the layout must be that type or
      // the assignment throws ClassCastException.
      AppBarLayout statusIcon = rootView.findViewById(id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.circular_progress_indicator;
      // Requested as MaterialTextView despite its id; a view of another type at this id throws
      // ClassCastException here.
      MaterialTextView circularProgressIndicator = rootView.findViewById(id);
      if (circularProgressIndicator == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.description_layout;
      LinearLayout descriptionLayout = rootView.findViewById(id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.address_text;
      MaterialTextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.label_input;
      AppCompatImageView labelInput = rootView.findViewById(id);
      if (labelInput == null) {
        break missingId;
      }

      id = R.id.details_card;
      MaterialCardView detailsCard = rootView.findViewById(id);
      if (detailsCard == null) {
        break missingId;
      }

      id = R.id.price;
      MaterialTextView price = rootView.findViewById(id);
      if (price == null) {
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

      id = R.id.address_input;
      TextInputEditText addressInput = rootView.findViewById(id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.address_layout;
      TextInputLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.phone_input;
      TextInputEditText phoneInput = rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      TextInputLayout phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      // note_input and note_layout go into the last two constructor positions, focusCatcher and
      // focusCatcherLayout.
      id = R.id.note_input;
      TextInputEditText noteInput = rootView.findViewById(id);
      if (noteInput == null) {
        break missingId;
      }

      id = R.id.note_layout;
      TextInputLayout noteLayout = rootView.findViewById(id);
      if (noteLayout == null) {
        break missingId;
      }

      // Matched by position only, and many arguments share a type (seven MaterialTextView, five
      // TextInputEditText, five TextInputLayout), so a swap would still compile; the root cast
      // throws ClassCastException for a non-ConstraintLayout root.
      return new PaymentOptionsBinding((ConstraintLayout) rootView, headerIcon, headerTitle,
          headerLogo, headerSubtitle, bodyLayout, mainSectionLayout, summaryCard, footerLayout,
          headerLayout, progressLayout, progressText, subscriptionIcon, progressHint, optionsLayout,
          closeButton, statusContainer, dialogTitle, webView, submitButton,
          selectedBankTextNetbanking, statusIcon, circularProgressIndicator, contentLayout,
          descriptionLayout, addressText, labelInput, detailsCard, price, nameInput, nameLayout,
          emailInput, emailLayout, addressInput, addressLayout, phoneInput, phoneLayout, noteInput,
          noteLayout);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
