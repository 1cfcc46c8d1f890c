package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrorix.core.ui.CustomProgressBar;

/**
 * Binding for a progress card with start and end animations, a progress bar and an item list.
 */
public final class ProgressCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView startAnimation;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LottieAnimationView endAnimation;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final CustomProgressBar progressBar;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final RecyclerView listView;

  public ProgressCardBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final LottieAnimationView lottieStart,
      @NonNull final MaterialCardView cardContainer,
      @NonNull final LottieAnimationView lottieEnd,
      @NonNull final MaterialTextView captionText,
      @NonNull final ConstraintLayout cardContent,
      @NonNull final AppCompatImageView imageState,
      @NonNull final CustomProgressBar progressBar,
      @NonNull final RecyclerView progressItemsList,
      @NonNull final MaterialTextView subCaptionText,
      @NonNull final MaterialTextView titleText) {
    // Fields are renamed from their arguments. titleText holds captionText, subtitleText holds the
    // titleText argument, and listView holds progressItemsList. The cardContent and subCaptionText
    // arguments are not stored.
    this.rootView = rootView;
    this.startAnimation = lottieStart;
    this.cardView = cardContainer;
    this.endAnimation = lottieEnd;
    this.titleText = captionText;
    this.iconImage = imageState;
    this.progressBar = progressBar;
    this.listView = progressItemsList;
    this.subtitleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
