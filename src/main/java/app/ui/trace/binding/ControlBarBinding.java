/*
 * Binds the control_bar layout, whose ConstraintLayout root holds the close_btn, switch_view_btn
 * and switch_view_dummy image buttons and the f_game_result fragment container. inflate creates
 * the layout detached, optionally adds it to a parent, and hands the root to bind. bind checks
 * every required id in order before building the binding.
 */
package app.ui.trace.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class ControlBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageButton closeBtn;

  @NonNull
  public final AppCompatImageButton switchViewBtn;

  @NonNull
  public final AppCompatImageButton switchViewDummy;

  /**
   * Arguments are positional: leftButton becomes closeBtn, middleButton becomes switchViewBtn and
   * rightButton becomes switchViewDummy, so bind must pass them in this order with the fragment
   * container second.
   */
  public ControlBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton leftButton, @NonNull FragmentContainerView fGameResult,
      @NonNull AppCompatImageButton middleButton, @NonNull AppCompatImageButton rightButton) {
    this.root = rootView;
    this.closeBtn = leftButton;
    this.switchViewBtn = middleButton;
    this.switchViewDummy = rightButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
  @NonNull
  public static ControlBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.control_bar, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlBarBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.close_btn;
      AppCompatImageButton closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      // The fragment container is required as well; a layout without f_game_result fails here even
      // when all three buttons exist.
      id = R.id.f_game_result;
      FragmentContainerView fGameResult = rootView.findViewById(id);
      if (fGameResult == null) {
        break missingId;
      }

      id = R.id.switch_view_btn;
      AppCompatImageButton switchViewBtn = rootView.findViewById(id);
      if (switchViewBtn == null) {
        break missingId;
      }

      id = R.id.switch_view_dummy;
      AppCompatImageButton switchViewDummy = rootView.findViewById(id);
      if (switchViewDummy == null) {
        break missingId;
      }

      // The cast requires control_bar's root to be a ConstraintLayout, matching the type of the
      // root field.
      return new ControlBarBinding((ConstraintLayout) rootView, closeBtn, fGameResult, switchViewBtn,
          switchViewDummy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
