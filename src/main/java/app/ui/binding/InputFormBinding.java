/*
 * Binds the input_form layout. inflate creates the tree, and bind checks six ids in order,
 * throwing a NullPointerException that names the first absent one. The constructor then keeps only
 * the text field, its TextInputLayout and the call-to-action button.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class InputFormBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Filled through the inputText parameter with the view bind finds under input_field.
     */
    public final TextInputEditText inputField;

    /**
     * Filled through the textInputLayout parameter with the view bind finds under input_layout.
     */
    public final TextInputLayout inputLayout;

    public final MaterialButton btnCTA;

    /**
     * input_form_layout, tv_label and tv_error are required by bind but not stored, so they cannot
     * be reached through this binding.
     */
    public InputFormBinding(ConstraintLayout rootView,
            LinearLayoutCompat inputFormLayout,
            TextInputEditText inputText,
            TextView tvLabel,
            TextInputLayout textInputLayout,
            TextView tvError,
            MaterialButton btnCTA) {
        this.rootView = rootView;
        this.inputField = inputText;
        this.inputLayout = textInputLayout;
        this.btnCTA = btnCTA;
    }

    @Override
    public View getRoot() { return rootView; }
  @NonNull
  public static InputFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params. Attaching waits for attachToParent, which needs a non-null
    // parent when true.
    View root = inflater.inflate(R.layout.input_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputFormBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.input_form_layout;
      LinearLayoutCompat inputFormLayout = rootView.findViewById(id);
      if (inputFormLayout == null) {
        break missingId;
      }

      id = R.id.input_field;
      TextInputEditText inputField = rootView.findViewById(id);
      if (inputField == null) {
        break missingId;
      }

      // Example: with input_form_layout and input_field present and tv_label absent, id is
      // R.id.tv_label at the break, and the message names tv_label.
      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.btn_cta;
      MaterialButton btnCTA = rootView.findViewById(id);
      if (btnCTA == null) {
        break missingId;
      }

      // Arguments go in constructor order, which matches the lookup order above, and the
      // ConstraintLayout cast runs only after all six are found.
      return new InputFormBinding((ConstraintLayout) rootView, inputFormLayout, inputField, tvLabel,
          inputLayout, tvError, btnCTA);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
