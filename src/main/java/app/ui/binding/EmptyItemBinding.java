/*
 * Binds the empty item layout and exposes a close button, a pointer icon, a shot image and a title
 * on a ConstraintLayout root. The three-argument inflate performs its own nested lookups instead
 * of calling bind. The one-argument inflate passes a null parent and no attach. bind runs the same
 * checks through a labelled block for a root the caller already has. Each path throws naming the
 * first required id not found, including the guideline.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ralrorix.zallenor.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class EmptyItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView closeButton;

  public final AppCompatImageView pointerIcon;

  public final AppCompatImageView shotImage;

  public final MaterialTextView title;

  /**
   * closeBtn becomes closeButton, ivPointer becomes pointerIcon and ivShot becomes shotImage. All
   * three are AppCompatImageView, so argument order alone decides which field gets which view.
   */
  public EmptyItemBinding(ConstraintLayout rootView,
      AppCompatImageView closeBtn, Guideline gdVCenter,
      AppCompatImageView ivPointer, AppCompatImageView ivShot,
      MaterialTextView title) {
    this.rootView = rootView;
    this.closeButton = closeBtn;
    this.pointerIcon = ivPointer;
    this.shotImage = ivShot;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the one-argument overload, this one does not delegate to bind, so a change to the
   * required ids has to be made both here and in bind.
   */
  public static EmptyItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params; addView below attaches at most once.
    View root = inflater.inflate(R.layout.item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id is reassigned before every lookup, so when a nested check fails the throw below names the
    // view that was not found. With the close button and guideline present but no pointer, the
    // message names iv_pointer.
    int id = R.id.close_btn;
    AppCompatImageView closeBtn = root.findViewById(R.id.close_btn);
    if (closeBtn != null) {
      id = R.id.gd_v_center;
      Guideline gdVCenter = root.findViewById(R.id.gd_v_center);
      if (gdVCenter != null) {
        id = R.id.iv_pointer;
        AppCompatImageView ivPointer = root.findViewById(R.id.iv_pointer);
        if (ivPointer != null) {
          id = R.id.iv_shot;
          AppCompatImageView ivShot = root.findViewById(R.id.iv_shot);
          if (ivShot != null) {
            id = com.razorpay.R.id.title;
            MaterialTextView title = root.findViewById(com.razorpay.R.id.title);
            if (title != null) {
              return new EmptyItemBinding((ConstraintLayout) root, closeBtn, gdVCenter, ivPointer, ivShot, title);
            }
          }
        }
      }
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  @NonNull
  public static EmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Checks five ids in order, close button first, and throws the same kind of NullPointerException
   * naming the first absent one.
   */
  @NonNull
  public static EmptyItemBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.close_btn;
      AppCompatImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.gd_v_center;
      Guideline gdVCenter = rootView.findViewById(id);
      if (gdVCenter == null) {
        break missingId;
      }

      id = R.id.iv_pointer;
      AppCompatImageView pointerIcon = rootView.findViewById(id);
      if (pointerIcon == null) {
        break missingId;
      }

      id = R.id.iv_shot;
      AppCompatImageView shotImage = rootView.findViewById(id);
      if (shotImage == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new EmptyItemBinding((ConstraintLayout) rootView, closeButton, gdVCenter, pointerIcon,
          shotImage, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
