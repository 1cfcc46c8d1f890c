package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for a media card. It exposes the outer card and image but not the title.
 */
public final class MediaCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView mediaImage;

  public MediaCardBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatTextView titleText,
      @NonNull final AppCompatImageView mediaImage,
      @NonNull final MaterialCardView innerCard,
      @NonNull final MaterialCardView cardView) {
    // The titleText and innerCard arguments are accepted but not stored. cardView is the last
    // argument, not the innerCard one.
    this.rootView = rootView;
    this.mediaImage = mediaImage;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
