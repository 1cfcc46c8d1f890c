/*
 * Binds the item_question_with_dash layout, a ConstraintLayout with a text label and a divider
 * view, to typed fields. bind requires both label and v_divider, but only the label is stored.
 * Both inflate overloads delegate to bind, and getRoot returns the field root.
 */
package app.ui.binding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class LabelBinding implements ViewBinding {

    /**
     * Named root rather than rootView; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialTextView label;

    /**
     * The divider is required by the signature and by bind but kept in no field; llText is stored
     * as label.
     */
    public LabelBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView llText,
            @NonNull View vDivider) {
        this.root = rootView;
        this.label = llText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
  @NonNull
  public static LabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only sizes the root here; attaching is the addView below, which dereferences parent.
    View root = inflater.inflate(R.layout.item_question_with_dash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.label;
      MaterialTextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // v_divider accepts any View type, so only its absence can stop bind at this step.
      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new LabelBinding((ConstraintLayout) rootView, label, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
