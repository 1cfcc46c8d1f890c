/*
 * Binds the spinner_panel layout, a ConstraintLayout root, to typed fields for a spinner, an
 * image, a RecyclerView and a loader frame. bind requires seven ids, including a spinner frame, an
 * inner panel and a title, and passes them positionally to an eight-argument constructor, the root
 * first. The constructor keeps four of the seven views. Both inflate overloads go through bind.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class SpinnerPanelBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatSpinner spinner;

    /**
     * Filled from dropDownIcon, which bind finds under R.id.image.
     */
    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final RecyclerView list;

    /**
     * Filled from the header argument, which bind fills from R.id.loader_view.
     */
    @NonNull
    public final FrameLayout loaderView;

    /**
     * spinnerFrame and header are both FrameLayout, so their order decides which frame becomes
     * loaderView. spinnerFrame, panel and title are required but not stored.
     */
    public SpinnerPanelBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatSpinner spinner,
            @NonNull FrameLayout spinnerFrame,
            @NonNull ConstraintLayout panel,
            @NonNull AppCompatImageView dropDownIcon,
            @NonNull RecyclerView list,
            @NonNull FrameLayout header,
            @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.spinner = spinner;
        this.image = dropDownIcon;
        this.list = list;
        this.loaderView = header;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
  @NonNull
  public static SpinnerPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only sizes the root; attaching is the addView below, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.spinner_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerPanelBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.spinner;
      AppCompatSpinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinner_frame;
      FrameLayout spinnerFrame = rootView.findViewById(id);
      if (spinnerFrame == null) {
        break missingId;
      }

      // panel is a nested ConstraintLayout inside the root; it must exist, though no field keeps
      // it.
      id = R.id.panel;
      ConstraintLayout panel = rootView.findViewById(id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // loader_view is the second FrameLayout found; it is passed as header and becomes
      // loaderView.
      id = R.id.loader_view;
      FrameLayout loaderView = rootView.findViewById(id);
      if (loaderView == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; the seven views follow in constructor order.
      return new SpinnerPanelBinding((ConstraintLayout) rootView, spinner, spinnerFrame, panel,
          image, list, loaderView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
