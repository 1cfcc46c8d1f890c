package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The FrameLayout root holds nine child views, all stored as given. Argument order differs from
 * field declaration order: divider is second and card third.
 */
public final class ItemCardBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final MaterialTextView badge;

  public final MaterialCardView card;

  public final MaterialTextView caption;

  public final MaterialTextView contentView;

  public final View divider;

  public final MaterialTextView footer;

  public final AppCompatImageView space;

  public final MaterialTextView title;

  public final MaterialTextView subtitle;

  public ItemCardBinding(FrameLayout rootView, MaterialTextView badge,
      View divider, MaterialCardView card, MaterialTextView contentView,
      MaterialTextView footer, MaterialTextView caption,
      MaterialTextView title, AppCompatImageView space,
      MaterialTextView subtitle) {
    this.rootView = rootView;
    this.badge = badge;
    this.divider = divider;
    this.card = card;
    this.contentView = contentView;
    this.footer = footer;
    this.caption = caption;
    this.title = title;
    this.space = space;
    this.subtitle = subtitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
