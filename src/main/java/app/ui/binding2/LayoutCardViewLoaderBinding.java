/*
 * Inflates or binds the layout_card_view_loader layout, a FrameLayout root holding one
 * GifImageView. The three-argument inflate does its own cast and lookup instead of calling bind,
 * while the one-argument inflate delegates to it with no parent. bind repeats the same lookup for
 * a view inflated elsewhere. Both paths hand the same root to the constructor in both FrameLayout
 * slots.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrorix.core.util.GifImageView;
import com.ralrorix.zallenor.R;

/**
 * Binds the card loader layout: a frame layout holding the animated loader image.
 */
public final class LayoutCardViewLoaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final GifImageView zallenorLoader;

  /**
   * The loaderContainer argument is not stored; rootView is the same frame layout.
   */
  public LayoutCardViewLoaderBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout loaderContainer,
      @NonNull GifImageView loaderView) {
    this.rootView = rootView;
    this.zallenorLoader = loaderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException if attachToParent is true and parent is null.
   */
  @NonNull
  public static LayoutCardViewLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the lookup below runs on the detached root; attaching, when
    // asked, is done by addView right after.
    View root = inflater.inflate(R.layout.layout_card_view_loader, parent, false);
    if (attachToParent) {
      // If the cast or the lookup below throws, the root stays added to parent, since addView has
      // already run.
      parent.addView(root);
    }
    // The root layout also serves as the loader container.
    FrameLayout loaderContainer = (FrameLayout) root;
    // The root cast above throws ClassCastException before this lookup if the root is not a
    // FrameLayout.
    int id;
    missingId: {
      id = R.id.zallenor_loader;
      // The lookup runs on the uncast root. Only this assignment can throw ClassCastException, and
      // only if the view with this ID is not a GifImageView.
      GifImageView loaderView = root.findViewById(id);
      if (loaderView == null) {
        break missingId;
      }

      // root and loaderContainer are the same object, so both FrameLayout slots get the one root.
      return new LayoutCardViewLoaderBinding((FrameLayout) root, loaderContainer, loaderView);
    }
    // Reached only when the loader image is missing.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  @NonNull
  public static LayoutCardViewLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the other overload's addView branch is never
    // taken.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardViewLoaderBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.zallenor_loader;
      GifImageView zallenorLoader = rootView.findViewById(id);
      if (zallenorLoader == null) {
        break missingId;
      }

      // Both FrameLayout arguments are the same cast root. The cast runs only after the loader is
      // found, so a missing loader is reported before a wrong root type.
      return new LayoutCardViewLoaderBinding((FrameLayout) rootView, (FrameLayout) rootView,
          zallenorLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
