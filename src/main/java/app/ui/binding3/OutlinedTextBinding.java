/*
 * Binds the layout_missing_sound_option layout, a ConstraintLayout with one OutLinedTextView, to a
 * typed binding. Both inflate overloads send the inflated root through bind, which requires the
 * text id.
 */
package app.ui.binding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralrorix.core.ui.activities.OutLinedTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class OutlinedTextBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final OutLinedTextView text;

    /**
     * The argument named olText is what bind found under R.id.text; it is stored as text.
     */
    public OutlinedTextBinding(@NonNull ConstraintLayout rootView,
            @NonNull OutLinedTextView olText) {
        this.rootView = rootView;
        this.text = olText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
  @NonNull
  public static OutlinedTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutlinedTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout parameters; attaching is the addView below, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_missing_sound_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutlinedTextBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      // The view under R.id.text must be an OutLinedTextView; another type throws
      // ClassCastException here rather than reaching the missing-view message.
      id = R.id.text;
      OutLinedTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new OutlinedTextBinding((ConstraintLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
