package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrorix.zallenor.ui.dailychallenge.CustomCurveView;

/**
 * Binding for the daily challenge screen. Several fields expose arguments under different names.
 */
public final class DailyChallengeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final CustomCurveView curveView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final AppCompatImageView badgeOne;

  @NonNull
  public final AppCompatImageView badgeTwo;

  @NonNull
  public final AppCompatImageView badgeThree;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final View divider;

  public DailyChallengeBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final LottieAnimationView animation,
      @NonNull final MaterialCardView cardContainer, @NonNull final CustomCurveView curveView,
      @NonNull final Guideline guideRight, @NonNull final Guideline guideLeft,
      @NonNull final AppCompatImageView imageState,
      @NonNull final RecyclerView listLeft, @NonNull final RecyclerView listRight,
      @NonNull final View middleSpace, @NonNull final FrameLayout progressFrame,
      @NonNull final View separator, @NonNull final ConstraintLayout topRow,
      @NonNull final HorizontalScrollView horizontalScroll, @NonNull final AppCompatImageView textBottom,
      @NonNull final AppCompatImageView textMiddle,
      @NonNull final AppCompatImageView textTop,
      @NonNull final MaterialTextView titleText,
      @NonNull final ConstraintLayout container) {
    // The mapping is not by name: container holds topRow, icon holds imageState, frame holds
    // progressFrame, and messageText holds titleText. The badges map as badgeOne to textBottom,
    // badgeTwo to textMiddle and badgeThree to textTop. The lists map as firstList to listLeft and
    // secondList to listRight, and divider holds separator.
    this.rootView = rootView;
    this.animation = animation;
    this.cardView = cardContainer;
    this.curveView = curveView;
    // The container argument itself is not stored, and neither are the guidelines or middleSpace.
    this.container = topRow;
    this.icon = imageState;
    this.frame = progressFrame;
    this.messageText = titleText;
    this.badgeOne = textBottom;
    this.badgeTwo = textMiddle;
    this.badgeThree = textTop;
    this.horizontalScroll = horizontalScroll;
    this.firstList = listLeft;
    this.secondList = listRight;
    this.divider = separator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
