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

/**
 * Binding for a checkout form with input fields and a web view; many constructor arguments are
 * accepted but not stored.
 */
public final class CheckoutFormBinding implements ViewBinding {
    public final AppCompatImageButton closeButton;
    public final WebView webView;
    public final MaterialButton submitButton;
    public final AppCompatTextView statusText;
    public final LinearLayout descriptionLayout;
    public final MaterialCardView detailsCard;
    public final MaterialCardView summaryCard;
    public final TextInputEditText nameInput;
    public final TextInputLayout nameLayout;
    public final TextInputEditText emailInput;
    public final TextInputEditText addressInput;
    public final TextInputEditText phoneInput;
    public final TextInputLayout phoneLayout;
    public final TextInputEditText focusCatcher;
    public final TextInputLayout focusCatcherLayout;
    public final ConstraintLayout root;
    public final ConstraintLayout bodyLayout;
    public final LinearLayout mainSectionLayout;
    public final LinearLayout progressLayout;

    public final LinearLayoutCompat optionsLayout;

    public final ConstraintLayout footerLayout;

    /**
     * Argument order is fixed by position, and header, progress text, label, price and several
     * layout arguments are dropped, so only the fields assigned below are available to callers.
     */
    public CheckoutFormBinding(ConstraintLayout root, AppCompatImageView headerIcon, MaterialTextView headerTitle, AppCompatImageView headerLogo, MaterialTextView headerSubtitle, ConstraintLayout bodyLayout, LinearLayout mainSectionLayout, MaterialCardView summaryCard, ConstraintLayout footerLayout, ConstraintLayout headerLayout, LinearLayout progressLayout, MaterialTextView progressText, AppCompatImageView subscriptionIcon, MaterialTextView progressHint, LinearLayoutCompat optionsLayout, AppCompatImageButton closeButton, LinearLayout statusContainer, MaterialToolbar dialogTitle, WebView webView, MaterialButton submitButton, AppCompatTextView statusText, AppBarLayout statusIcon, MaterialTextView circularProgressIndicator, ConstraintLayout contentLayout, LinearLayout descriptionLayout, MaterialTextView addressText, AppCompatImageView labelInput, MaterialCardView detailsCard, MaterialTextView price, TextInputEditText nameInput, TextInputLayout nameLayout, TextInputEditText emailInput, TextInputLayout emailLayout, TextInputEditText addressInput, TextInputLayout addressLayout, TextInputEditText phoneInput, TextInputLayout phoneLayout, TextInputEditText focusCatcher, TextInputLayout focusCatcherLayout) {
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
        this.statusText = statusText;
        this.descriptionLayout = descriptionLayout;
        this.detailsCard = detailsCard;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        // The email input is kept but its TextInputLayout is not, so email errors cannot be shown
        // through this binding.
        this.emailInput = emailInput;
        // The address input is likewise kept without its layout.
        this.addressInput = addressInput;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
        // focusCatcher and its layout are both kept so code can move focus to them.
        this.focusCatcher = focusCatcher;
        this.focusCatcherLayout = focusCatcherLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
