package app.ui.binding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Exposes the root layout, a clickable button and a text view, all assigned once and never
 * reassigned.
 */
public final class ButtonTextBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnClick;

    @NonNull
    public final MaterialTextView tvText;

    /**
     * The button comes before the text view; both are Material widgets and stored without change.
     */
    public ButtonTextBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnClick,
            @NonNull MaterialTextView tvText) {
        this.rootView = rootView;
        this.btnClick = btnClick;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
