/*
 * View binding for the usage-warning layout: inflate creates the view tree, and bind checks that
 * each required child exists before wrapping the root. Seven children are looked up, but only the
 * two buttons, the icon and the warning card are kept as fields next to the root. A missing child
 * makes bind throw with that view's resource name.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class ButtonsBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final MaterialButton continueWatchingBtn;
    public final MaterialButton exitBtn;
    public final ConstraintLayout bottomBar;
    public final AppCompatImageView icon;

    /**
     * Both text views and the last constraintLayout are dropped; bottomBar is the
     * first ConstraintLayout after the text views.
     */
    public ButtonsBinding(ConstraintLayout root, MaterialButton primaryButton, MaterialButton secondaryButton, AppCompatImageView imageView, AppCompatTextView textView, AppCompatTextView textView2, ConstraintLayout bottomBar, ConstraintLayout constraintLayout) {
        this.root = root;
        // continueWatchingBtn and exitBtn come from the primaryButton and secondaryButton
        // arguments, which bind fills from continue_watching_btn and exit_btn.
        this.continueWatchingBtn = primaryButton;
        this.exitBtn = secondaryButton;
        this.bottomBar = bottomBar;
        this.icon = imageView;
    }

    @Override
    public View getRoot() {
        return root;
    }
  @NonNull
  public static ButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the parent supply layout params. Attaching happens
    // only on request, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_usage_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonsBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.continue_watching_btn;
      MaterialButton continueWatchingBtn = rootView.findViewById(id);
      if (continueWatchingBtn == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      MaterialButton exitBtn = rootView.findViewById(id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // Both title text views are required here, though the binding does not keep them.
      id = R.id.sub_title;
      AppCompatTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.warning_card;
      ConstraintLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.warning_card_header;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      // A layout whose root is not a ConstraintLayout fails this cast with ClassCastException.
      return new ButtonsBinding((ConstraintLayout) rootView, continueWatchingBtn, exitBtn, icon,
          textView, textView2, bottomBar, constraintLayout);
    }
    // id still holds the lookup that failed, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
