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

/**
 * Binding for R.layout.item_empty. The guideline is looked up to prove it exists, but the
 * constructor does not keep it.
 */
public final class EmptyItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView closeBtn;

  public final AppCompatImageView ivPointer;

  public final AppCompatImageView ivShot;

  public final MaterialTextView title;

  public EmptyItemBinding(ConstraintLayout rootView,
      AppCompatImageView closeBtn, Guideline gdVCenter,
      AppCompatImageView ivPointer, AppCompatImageView ivShot,
      MaterialTextView title) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.ivPointer = ivPointer;
    this.ivShot = ivShot;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static EmptyItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    // Inflation always passes false for attach, so the parent supplies only layout params. The
    // view is added by hand afterwards, and only when requested.
    View root = inflater.inflate(R.layout.item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id always names the view currently being looked up. When a lookup fails, the chain falls
    // through and id still holds the failing view's resource.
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
            // The title is looked up by an ID from the com.razorpay R class, not the app's own R.
            // The layout must use that same ID or this lookup returns null.
            id = com.razorpay.R.id.title;
            MaterialTextView title = root.findViewById(com.razorpay.R.id.title);
            if (title != null) {
              // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
              // ClassCastException here.
              return new EmptyItemBinding((ConstraintLayout) root, closeBtn, gdVCenter, ivPointer, ivShot, title);
            }
          }
        }
      }
    }
    // Reaching this point means one lookup returned null. The exception carries that view's
    // resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
