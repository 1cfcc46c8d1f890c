package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of the input form that callers use; the other constructor arguments are accepted
 * but not kept, so they cannot be reached through this object.
 */
public final class InputFormBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextInputEditText inputText;

    public final TextInputLayout textInputLayout;

    public final MaterialButton btnCTA;

    public InputFormBinding(ConstraintLayout rootView,
            LinearLayoutCompat inputFormLayout,
            TextInputEditText inputText,
            TextView tvLabel,
            TextInputLayout textInputLayout,
            TextView tvError,
            MaterialButton btnCTA) {
        this.rootView = rootView;
        this.inputText = inputText;
        this.textInputLayout = textInputLayout;
        this.btnCTA = btnCTA;
    }

    /**
     * Returns the root layout as the view to attach or display.
     */
    @Override
    public View getRoot() { return rootView; }
}
