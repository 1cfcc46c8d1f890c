/*
 * Binds the fragment_games_list layout, a ConstraintLayout root, to typed fields for an image, a
 * RecyclerView, a frame, a title text and a CustomProgressBar. bind looks up five ids in a fixed
 * order and passes them positionally to the constructor. The constructor stores all of them,
 * renaming shadowImage, shadowContainer and shopLabel to image, frame and title. Both inflate
 * overloads go through bind.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.core.ui.CustomProgressBar;
import com.ralrorix.zallenor.R;

public final class ListPanelBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from the shadowImage argument, which bind finds under R.id.image.
     */
    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final RecyclerView list;

    /**
     * Filled from shadowContainer, which bind finds under R.id.frame.
     */
    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final MaterialTextView title;

    /**
     * The layout must declare scroll_indicator as a CustomProgressBar; a view of another type
     * under that id throws ClassCastException in bind.
     */
    @NonNull
    public final CustomProgressBar scrollIndicator;

    public ListPanelBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView shadowImage,
            @NonNull RecyclerView list,
            @NonNull FrameLayout shadowContainer,
            @NonNull MaterialTextView shopLabel, @NonNull CustomProgressBar scrollIndicator) {
        this.rootView = rootView;
        this.image = shadowImage;
        this.list = list;
        this.frame = shadowContainer;
        this.title = shopLabel;
        this.scrollIndicator = scrollIndicator;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
  @NonNull
  public static ListPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the addView below attaches when requested and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_games_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPanelBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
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

      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      // The title must be a MaterialTextView and is passed as shopLabel.
      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // scroll_indicator is the last required id; if only it is missing, the message names
      // scroll_indicator.
      id = R.id.scroll_indicator;
      CustomProgressBar scrollIndicator = rootView.findViewById(id);
      if (scrollIndicator == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and the five views follow the constructor's
      // parameter order.
      return new ListPanelBinding((ConstraintLayout) rootView, image, list, frame, title,
          scrollIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
