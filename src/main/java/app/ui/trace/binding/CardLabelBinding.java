package app.ui.trace.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Card binding for a label and three images. Unlike its sibling bindings, every constructor
 * argument is kept as a field.
 */
public final class CardLabelBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final TextView label;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final AppCompatImageView thirdImage;

  /**
   * Callers must pass the label before the three images, in first, second, third order.
   */
  public CardLabelBinding(@NonNull MaterialCardView rootView,
                           @NonNull TextView label,
                           @NonNull AppCompatImageView firstImage,
                           @NonNull AppCompatImageView secondImage,
      @NonNull AppCompatImageView thirdImage) {
    this.root = rootView;
    this.label = label;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
