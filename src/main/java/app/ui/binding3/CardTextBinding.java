package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Card root with one number text view; getRoot returns the card.
 */
public final class CardTextBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final MaterialTextView tvNumber;

    /**
     * Both arguments are stored directly and exposed as public final fields.
     */
    public CardTextBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialTextView tvNumber) {
        this.rootView = rootView;
        this.tvNumber = tvNumber;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
