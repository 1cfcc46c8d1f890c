package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * This binding has no constructor and its fields are mutable, so every field stays null until it
 * is assigned from outside.
 */
public final class PlayerControlsBinding implements ViewBinding {

    public ConstraintLayout header;
    public ConstraintLayout content;
    public ConstraintLayout footer;
    public MaterialCardView cardContainer;
    public AppCompatImageButton backButton;
    public AppCompatTextView labelText;
    public MaterialButton actionButton;
    public ConstraintLayout controlsLayout;

    @Override
    public View getRoot() {
        // Returns header, which is null if it has not been set yet.
        return header;
    }
}
