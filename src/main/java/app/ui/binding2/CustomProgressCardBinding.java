package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrorix.core.ui.CustomProgressBar;

/**
 * Binds a card with an action button and a custom progress bar; the other views are accepted but
 * not stored.
 */
public final class CustomProgressCardBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    public CustomProgressCardBinding(@NonNull MaterialCardView rootView,
            @NonNull AppCompatButton actionButton, @NonNull ConstraintLayout bannerContent,
            @NonNull MaterialTextView description,
            @NonNull CustomProgressBar orMessageBlock,
            @NonNull ImageView statusIcon) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        // The orMessageBlock argument is the progress bar and becomes progressView.
        this.progressView = orMessageBlock;
    }


    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final CustomProgressBar progressView;
}
