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

/**
 * Holds the views of the OTP screen that callers use.
 */
public final class OtpVerificationBinding implements ViewBinding {

    public final CircularRevealCoordinatorLayout root;
    public final LinearLayout container;
    public final AppCompatImageView icon;
    public final MaterialTextView title;
    public final MaterialCardView firstCard;
    public final MaterialCardView secondCard;
    public final MaterialCardView thirdCard;
    public final RecyclerView list;
    public final OtpTextView otpInput;
    public final MaterialTextView subtitle;
    public final LinearLayoutCompat buttonRow;
    public final MaterialTextView errorText;

    /**
     * Several arguments are accepted but never stored: barrier, extraCard, textView, both
     * ConstraintLayouts and textView2. Only the assigned ones can be reached through this binding,
     * and the argument order must match the caller's positional call, so reordering parameters
     * silently swaps views.
     */
    public OtpVerificationBinding(CircularRevealCoordinatorLayout root, Barrier barrier, LinearLayout container, AppCompatImageView icon, MaterialTextView title, MaterialCardView firstCard, MaterialCardView extraCard, MaterialCardView secondCard, MaterialCardView thirdCard, RecyclerView list, OtpTextView otpInput, MaterialTextView textView, ConstraintLayout constraintLayout, MaterialTextView subtitle, ConstraintLayout constraintLayout1, LinearLayoutCompat buttonRow, MaterialTextView errorText, MaterialTextView textView2) {
        this.root = root;
        this.container = container;
        this.icon = icon;
        this.title = title;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.list = list;
        this.otpInput = otpInput;
        this.subtitle = subtitle;
        this.buttonRow = buttonRow;
        this.errorText = errorText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
