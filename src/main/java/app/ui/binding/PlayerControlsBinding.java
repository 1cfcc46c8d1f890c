/*
 * View binding that keeps every view it looks up. inflate builds the subscription summary layout,
 * and bind checks nine children in order, throwing with the resource name of the first missing
 * one. The constructor is private, so instances can only be made through bind, and every instance
 * has passed its checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ralrorix.zallenor.R;

/**
 * Binding for {@code fragment_subscription_summary.xml}: the three payment method cards, the
 * proceed button, the close button and the price.
 */
public final class PlayerControlsBinding implements ViewBinding {

    /**
     * The root is private and reachable only through getRoot, unlike the child views, which are
     * public fields.
     */
    @NonNull
    private final ConstraintLayout rootView;
    public final ConstraintLayout cardsCl;
    public final ConstraintLayout upiCl;
    public final ConstraintLayout netBankingCl;
    public final MaterialCardView cardContainer;
    public final AppCompatImageButton parentMenuCloseBtn;
    public final AppCompatTextView priceText;
    public final MaterialButton proceedBtn;
    public final ConstraintLayout controlsLayout;
    public final ConstraintLayout netBankingContainer;

    /**
     * Private, so bind is the only caller; every argument is stored as given.
     */
    private PlayerControlsBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout cardsCl, @NonNull ConstraintLayout upiCl,
        @NonNull ConstraintLayout netBankingCl, @NonNull MaterialCardView cardContainer,
        @NonNull AppCompatImageButton parentMenuCloseBtn, @NonNull AppCompatTextView priceText,
        @NonNull MaterialButton proceedBtn, @NonNull ConstraintLayout controlsLayout,
        @NonNull ConstraintLayout netBankingContainer) {
        this.rootView = rootView;
        this.cardsCl = cardsCl;
        this.upiCl = upiCl;
        this.netBankingCl = netBankingCl;
        this.cardContainer = cardContainer;
        this.parentMenuCloseBtn = parentMenuCloseBtn;
        this.priceText = priceText;
        this.proceedBtn = proceedBtn;
        this.controlsLayout = controlsLayout;
        this.netBankingContainer = netBankingContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the ConstraintLayout root typed as View, so callers that need ConstraintLayout
        // methods have to cast.
        return rootView;
    }

    @NonNull
    public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root receives no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching lets the parent supply layout params. Attaching
        // follows only when asked, and then it needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_subscription_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind verifies all nine children, so an incomplete layout fails here rather than at first
        // use.
        return bind(root);
    }

    @NonNull
    public static PlayerControlsBinding bind(@NonNull View rootView) {
        // The views are looked up in turn; the first one missing ends the search and is named.
        int id;
        missingId: {
            // cards_cl, upi_cl and net_banking_cl are checked first, in that order.
            id = R.id.cards_cl;
            ConstraintLayout cardsCl = rootView.findViewById(id);
            if (cardsCl == null) {
                break missingId;
            }

            id = R.id.upi_cl;
            ConstraintLayout upiCl = rootView.findViewById(id);
            if (upiCl == null) {
                break missingId;
            }

            id = R.id.net_banking_cl;
            ConstraintLayout netBankingCl = rootView.findViewById(id);
            if (netBankingCl == null) {
                break missingId;
            }

            // card_container must be a MaterialCardView; the generic findViewById result is cast
            // to that type on assignment.
            id = R.id.card_container;
            MaterialCardView cardContainer = rootView.findViewById(id);
            if (cardContainer == null) {
                break missingId;
            }

            id = R.id.parent_menu_close_btn;
            AppCompatImageButton parentMenuCloseBtn = rootView.findViewById(id);
            if (parentMenuCloseBtn == null) {
                break missingId;
            }

            id = R.id.price_text;
            AppCompatTextView priceText = rootView.findViewById(id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.proceed_btn;
            MaterialButton proceedBtn = rootView.findViewById(id);
            if (proceedBtn == null) {
                break missingId;
            }

            // controls_layout is required like the rest; no view in this binding is optional.
            id = R.id.controls_layout;
            ConstraintLayout controlsLayout = rootView.findViewById(id);
            if (controlsLayout == null) {
                break missingId;
            }

            // net_banking_container is the last check and is a different view from net_banking_cl
            // above.
            id = R.id.net_banking_container;
            ConstraintLayout netBankingContainer = rootView.findViewById(id);
            if (netBankingContainer == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException at this cast.
            return new PlayerControlsBinding((ConstraintLayout) rootView, cardsCl, upiCl,
                netBankingCl, cardContainer, parentMenuCloseBtn, priceText, proceedBtn,
                controlsLayout, netBankingContainer);
        }
        // id holds the lookup that failed, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
