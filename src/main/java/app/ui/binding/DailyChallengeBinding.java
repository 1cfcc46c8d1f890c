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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

/**
 * Binding for the daily challenge screen. Several fields expose arguments under different names.
 */
public final class DailyChallengeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final MaterialCardView avatarCard;

  @NonNull
  public final CustomCurveView curveView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FrameLayout progressCircular;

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
    this.avatarCard = cardContainer;
    this.curveView = curveView;
    // The container argument itself is not stored, and neither are the guidelines or middleSpace.
    this.container = topRow;
    this.icon = imageState;
    this.progressCircular = progressFrame;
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
  @NonNull
  public static DailyChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.daily_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyChallengeBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = rootView.findViewById(id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.avatar_card;
      MaterialCardView avatarCard = rootView.findViewById(id);
      if (avatarCard == null) {
        break missingId;
      }

      id = R.id.curve_view;
      CustomCurveView curveView = rootView.findViewById(id);
      if (curveView == null) {
        break missingId;
      }

      id = R.id.guide_right;
      Guideline guideRight = rootView.findViewById(id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.guide_left;
      Guideline guideLeft = rootView.findViewById(id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.first_list;
      RecyclerView firstList = rootView.findViewById(id);
      if (firstList == null) {
        break missingId;
      }

      id = R.id.second_list;
      RecyclerView secondList = rootView.findViewById(id);
      if (secondList == null) {
        break missingId;
      }

      id = R.id.middle_space;
      View middleSpace = rootView.findViewById(id);
      if (middleSpace == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      FrameLayout progressCircular = rootView.findViewById(id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll;
      HorizontalScrollView horizontalScroll = rootView.findViewById(id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = R.id.badge_one;
      AppCompatImageView badgeOne = rootView.findViewById(id);
      if (badgeOne == null) {
        break missingId;
      }

      id = R.id.badge_two;
      AppCompatImageView badgeTwo = rootView.findViewById(id);
      if (badgeTwo == null) {
        break missingId;
      }

      id = R.id.badge_three;
      AppCompatImageView badgeThree = rootView.findViewById(id);
      if (badgeThree == null) {
        break missingId;
      }

      id = R.id.message_text;
      MaterialTextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.container_view;
      ConstraintLayout containerView = rootView.findViewById(id);
      if (containerView == null) {
        break missingId;
      }

      return new DailyChallengeBinding((ConstraintLayout) rootView, animation, avatarCard, curveView,
          guideRight, guideLeft, icon, firstList, secondList, middleSpace, progressCircular, divider,
          container, horizontalScroll, badgeOne, badgeTwo, badgeThree, messageText, containerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
