package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Constructor parameters are renamed on storage. divider becomes subMenuDiv and icon becomes
 * rightIcon.
 */
public final class TextRowBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialTextView label;

  public final View subMenuDiv;

  public final AppCompatImageView rightIcon;

  public TextRowBinding(ConstraintLayout rootView, MaterialTextView label,
      View divider, AppCompatImageView icon) {
    this.rootView = rootView;
    this.label = label;
    this.subMenuDiv = divider;
    this.rightIcon = icon;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
