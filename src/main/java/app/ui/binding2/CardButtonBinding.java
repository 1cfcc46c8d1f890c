package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds a card holding a button, an icon and a title; arguments are renamed as they are stored.
 */
public final class CardButtonBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    public CardButtonBinding(@NonNull MaterialCardView rootView,
            @NonNull AppCompatButton actionButton, @NonNull AppCompatImageView icon,
            @NonNull MaterialTextView title) {
        this.rootView = rootView;
        // The actionButton argument becomes button, and icon becomes imageView.
        this.button = actionButton;
        this.imageView = icon;
        this.titleText = title;
    }


    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final MaterialTextView titleText;
}
