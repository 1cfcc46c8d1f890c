/*
 * Binds the layout_live_classes_package layout: a ConstraintLayout root with an age label, an
 * image, a name label, a background layout, a card and a right arrow. The three-argument inflate
 * performs the six lookups itself on the new root instead of calling bind, while the one-argument
 * inflate delegates to it. bind repeats the same lookups on a view it is given. Both paths check
 * the same ids in the same order and build the binding the same way, so a change to the layout's
 * ids must be made in both.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrorix.zallenor.R;

public final class LiveClassPackageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView ageText;

  @NonNull
  public final AppCompatImageView liveClassPackageIv;

  @NonNull
  public final MaterialTextView packageNameText;

  @NonNull
  public final ConstraintLayout backgroundView;

  @NonNull
  public final MaterialCardView liveClasseesPackageRoot;

  /**
   * Three views are renamed: live_class_package_age_tv becomes ageText, live_class_package_name_tv
   * becomes packageNameText, and live_classees_package_background_view becomes backgroundView. The
   * two MaterialTextView slots are positional, so swapping them in a call would still compile.
   */
  public LiveClassPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView liveClassPackageAgeTv,
      @NonNull AppCompatImageView liveClassPackageIv,
      @NonNull MaterialTextView liveClassPackageNameTv,
      @NonNull ConstraintLayout liveClasseesPackageBackgroundView,
      @NonNull MaterialCardView liveClasseesPackageRoot,
      @NonNull AppCompatImageView packageDetailsRightArrow) {
    this.rootView = rootView;
    this.ageText = liveClassPackageAgeTv;
    this.liveClassPackageIv = liveClassPackageIv;
    this.packageNameText = liveClassPackageNameTv;
    this.backgroundView = liveClasseesPackageBackgroundView;
    this.liveClasseesPackageRoot = liveClasseesPackageRoot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveClassPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own ConstraintLayout, which is cast
    // below. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_live_classes_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // This follows the same labelled-block pattern as bind. A failed lookup breaks out with id set
    // to the identifier just tried and skips to the throw after the block.
    missingId: {
      id = R.id.live_class_package_age_tv;
      // The lookups run on the freshly inflated root. findViewById's generic result is cast to the
      // variable's type, so a view of the wrong class raises ClassCastException.
      MaterialTextView liveClassPackageAgeTv = root.findViewById(id);
      if (liveClassPackageAgeTv == null) {
        break missingId;
      }

      id = R.id.live_class_package_iv;
      AppCompatImageView liveClassPackageIv = root.findViewById(id);
      if (liveClassPackageIv == null) {
        break missingId;
      }

      id = R.id.live_class_package_name_tv;
      MaterialTextView liveClassPackageNameTv = root.findViewById(id);
      if (liveClassPackageNameTv == null) {
        break missingId;
      }

      id = R.id.live_classees_package_background_view;
      ConstraintLayout liveClasseesPackageBackgroundView = root.findViewById(id);
      if (liveClasseesPackageBackgroundView == null) {
        break missingId;
      }

      id = R.id.live_classees_package_root;
      MaterialCardView liveClasseesPackageRoot = root.findViewById(id);
      if (liveClasseesPackageRoot == null) {
        break missingId;
      }

      id = R.id.package_details_right_arrow;
      AppCompatImageView packageDetailsRightArrow = root.findViewById(id);
      if (packageDetailsRightArrow == null) {
        break missingId;
      }

      // This casts the freshly inflated root. If the layout's top element is not a
      // ConstraintLayout, it throws ClassCastException after all six ids were found.
      return new LiveClassPackageBinding((ConstraintLayout) root, liveClassPackageAgeTv,
          liveClassPackageIv, liveClassPackageNameTv, liveClasseesPackageBackgroundView,
          liveClasseesPackageRoot, packageDetailsRightArrow);
    }
    // For example, if package_details_right_arrow is absent, the first five checks pass, id ends
    // as the arrow's identifier, and the message names it.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  @NonNull
  public static LiveClassPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent with attachToParent false, so the three-argument overload
    // never calls addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveClassPackageBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.live_class_package_age_tv;
      // The generic findViewById result is cast to the variable's type, so a view of another class
      // under this id raises ClassCastException instead of a null.
      MaterialTextView ageText = rootView.findViewById(id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.live_class_package_iv;
      AppCompatImageView liveClassPackageIv = rootView.findViewById(id);
      if (liveClassPackageIv == null) {
        break missingId;
      }

      id = R.id.live_class_package_name_tv;
      MaterialTextView packageNameText = rootView.findViewById(id);
      if (packageNameText == null) {
        break missingId;
      }

      id = R.id.live_classees_package_background_view;
      ConstraintLayout backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.live_classees_package_root;
      MaterialCardView liveClasseesPackageRoot = rootView.findViewById(id);
      if (liveClasseesPackageRoot == null) {
        break missingId;
      }

      id = R.id.package_details_right_arrow;
      AppCompatImageView packageDetailsRightArrow = rootView.findViewById(id);
      if (packageDetailsRightArrow == null) {
        break missingId;
      }

      // The argument order matches the constructor: the age text comes before the name text,
      // because both are MaterialTextView and would otherwise swap silently.
      return new LiveClassPackageBinding((ConstraintLayout) rootView, ageText, liveClassPackageIv,
          packageNameText, backgroundView, liveClasseesPackageRoot, packageDetailsRightArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
