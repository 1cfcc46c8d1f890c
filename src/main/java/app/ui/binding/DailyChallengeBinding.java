/*
 * Maps the activity_daily_challenge layout, rooted at a ConstraintLayout, to the avatar area, the
 * curve view, the star progress row and three horizontally scrolling regions, two of which are
 * RecyclerViews. Both inflate overloads end in bind, which checks twenty ids in a fixed sequence
 * and throws a NullPointerException naming the first absent one. Two guidelines, a middle spacer
 * and an inner container are required by bind but not stored. The constructor's parameter names do
 * not match the fields, so each view reaches its field only through the positional order in which
 * bind passes it.
 */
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

public final class DailyChallengeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view found under R.id.avatar, which bind passes into the constructor parameter named
   * animation.
   */
  @NonNull
  public final LottieAnimationView avatar;

  @NonNull
  public final MaterialCardView avatarCard;

  @NonNull
  public final CustomCurveView curveView;

  /**
   * Filled from the topRow parameter, which receives the view with id progress_layout.
   */
  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FrameLayout progressCircular;

  /**
   * Filled from the titleText parameter; bind passes the stars_count view in that slot.
   */
  @NonNull
  public final MaterialTextView starsCount;

  /**
   * star1, star2 and star3 come from the parameters textBottom, textMiddle and textTop
   * respectively. bind fills those with the star1, star2 and star3 views in that order.
   */
  @NonNull
  public final AppCompatImageView star1;

  @NonNull
  public final AppCompatImageView star2;

  @NonNull
  public final AppCompatImageView star3;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  /**
   * Filled from the separator parameter, which bind supplies with the progress_fg view.
   */
  @NonNull
  public final View progressFg;

  @NonNull
  public final HorizontalScrollView parallaxScrollView;

  @NonNull
  public final View avatarBackground;

  /**
   * The guidelines, middleSpace and container are taken only to mirror bind's required ids and are
   * then dropped. The remaining arguments are stored under differently named fields.
   */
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
      @NonNull final ConstraintLayout container, @NonNull HorizontalScrollView parallaxScrollView, @NonNull View avatarBackground) {
    this.rootView = rootView;
    this.avatar = animation;
    this.avatarCard = cardContainer;
    this.curveView = curveView;
    this.progressLayout = topRow;
    this.icon = imageState;
    this.progressCircular = progressFrame;
    this.starsCount = titleText;
    this.star1 = textBottom;
    this.star2 = textMiddle;
    this.star3 = textTop;
    this.scrollView = horizontalScroll;
    this.firstList = listLeft;
    this.secondList = listRight;
    this.progressFg = separator;
    this.parallaxScrollView = parallaxScrollView;
    this.avatarBackground = avatarBackground;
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
    // A true attachToParent with a null parent throws NullPointerException at addView. With false,
    // parent only guides how layout parameters are created.
    View root = inflater.inflate(R.layout.activity_daily_challenge, parent, false);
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
      id = R.id.avatar;
      LottieAnimationView avatar = rootView.findViewById(id);
      if (avatar == null) {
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

      // The guidelines are constraint helpers, yet they are still found by id, and their absence
      // aborts the bind just as a visible view's would.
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

      // Lookup order follows the constructor's argument order (progress_circular, progress_fg,
      // progress_layout), so the id reported is predictable. For example, if both progress_fg and
      // star2 were absent, only progress_fg would be named.
      id = R.id.progress_fg;
      View progressFg = rootView.findViewById(id);
      if (progressFg == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      ConstraintLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      HorizontalScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.star1;
      AppCompatImageView star1 = rootView.findViewById(id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      AppCompatImageView star2 = rootView.findViewById(id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      AppCompatImageView star3 = rootView.findViewById(id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.stars_count;
      MaterialTextView starsCount = rootView.findViewById(id);
      if (starsCount == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.parallax_scroll_view;
      HorizontalScrollView parallaxScrollView = rootView.findViewById(id);
      if (parallaxScrollView == null) {
        break missingId;
      }

      id = R.id.avatar_background;
      View avatarBackground = rootView.findViewById(id);
      if (avatarBackground == null) {
        break missingId;
      }

      // Argument order is what maps views to fields. Swapping two arguments of the same type, for
      // example star1 and star3, would compile and silently exchange the fields.
      return new DailyChallengeBinding((ConstraintLayout) rootView, avatar, avatarCard, curveView,
          guideRight, guideLeft, icon, firstList, secondList, middleSpace, progressCircular,
          progressFg, progressLayout, scrollView, star1, star2, star3, starsCount, container,
          parallaxScrollView, avatarBackground);
    }
    // Only reached by break; id holds the last assigned id, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
