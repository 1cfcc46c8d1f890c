/*
 * Wraps the app_bar_layout layout, rooted at a CoordinatorLayout, and exposes only its back
 * button. bind requires the app bar, collapsed image, back button and toolbar to exist, in that
 * order. It throws a NullPointerException naming the first missing one, even though three of them
 * are discarded after the check. Both inflate overloads route through bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class AppBarLayoutBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageButton backButton;

  /**
   * appBarLayout, collapsedImage and toolbar are received but not stored. Passing them keeps the
   * constructor signature in step with the ids bind insists on.
   */
  public AppBarLayoutBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final AppBarLayout appBarLayout,
      @NonNull final AppCompatImageView collapsedImage,
      @NonNull final AppCompatImageButton backButton,
      @NonNull final MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
  @NonNull
  public static AppBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. When attachToParent is true, the view is added to
    // parent explicitly, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.app_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarLayoutBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsed_image;
      AppCompatImageView collapsedImage = rootView.findViewById(id);
      if (collapsedImage == null) {
        break missingId;
      }

      id = R.id.back_button;
      AppCompatImageButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new AppBarLayoutBinding((CoordinatorLayout) rootView, appBarLayout, collapsedImage,
          backButton, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
