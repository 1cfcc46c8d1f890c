/*
 * Binds the lottie_progress layout to typed fields. inflate builds the tree and passes its root to
 * bind, which looks up each required child in order and throws a NullPointerException naming the
 * first absent id. bind then hands the views to the constructor by position. The constructor keeps
 * the animation views, cards, texts, icon buttons and the CustomProgressBar.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrorix.core.ui.CustomProgressBar;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

/**
 * Holds the loading screen views; the next button, text container
 * and title are taken but not kept.
 */
public final class LottieProgressBinding implements ViewBinding {
    /**
     * ConstraintLayout root cast from the view given to bind; getRoot returns it.
     */
    public final ConstraintLayout rootView;

    /**
     * Constructor slot lottieCartFetch, which bind fills with the LottieAnimationView under
     * background_image.
     */
    public final LottieAnimationView backgroundImage;

    /**
     * Slot lottieFirstLayout, filled from avatar_card.
     */
    public final MaterialCardView avatarCard;

    /**
     * Slot lottieLastLayout, filled from avatar_view.
     */
    public final LottieAnimationView avatarView;

    /**
     * Slot lottieMainTitleTextview, filled from child_name_tv.
     */
    public final MaterialTextView childNameTv;

    /**
     * Slot lottieSecondLayoutIcon, filled from exit_btn.
     */
    public final AppCompatImageView exitBtn;

    /**
     * Slot lottieSecondLayoutParent, filled from click_target.
     */
    public final MaterialCardView clickTarget;

    /**
     * Slot lottieSecondLayoutTextview, filled from stars_tv.
     */
    public final MaterialTextView starsTv;

    /**
     * Slot progressBar, filled from theme_progress_horizontal; its class comes from
     * com.ralrorix.core.ui.
     */
    public final CustomProgressBar themeProgressHorizontal;
    /**
     * Slot lottieProgressBarContainer, filled from avatar_background.
     */
    public final ConstraintLayout avatarBackground;
    /**
     * Slot lottieSecondLayoutIconBack, filled from favorites_btn.
     */
    public final AppCompatImageView favoritesBtn;

    /**
     * Arguments bind by position, and the parameter names differ from both the fields and the ids.
     * A new view must therefore take the same position here and in bind's call, or it lands in a
     * neighbour's field whenever the types match.
     */
    public LottieProgressBinding(ConstraintLayout rootView,
            LottieAnimationView lottieCartFetch,
            MaterialCardView lottieFirstLayout,
            LottieAnimationView lottieLastLayout,
            MaterialTextView lottieMainTitleTextview,
            ConstraintLayout lottieProgressBarContainer,
            AppCompatImageView lottieSecondLayoutIcon,
            AppCompatImageView lottieSecondLayoutIconBack,
            AppCompatTextView lottieSecondLayoutNextButton,
            MaterialCardView lottieSecondLayoutParent,
            MaterialTextView lottieSecondLayoutTextview,
            CustomProgressBar progressBar,
            FragmentContainerView progressBarText,
            MaterialTextView tvTitle) {
        this.rootView = rootView;
        this.backgroundImage = lottieCartFetch;
        this.avatarCard = lottieFirstLayout;
        this.avatarView = lottieLastLayout;
        this.childNameTv = lottieMainTitleTextview;
        this.exitBtn = lottieSecondLayoutIcon;
        this.clickTarget = lottieSecondLayoutParent;
        this.starsTv = lottieSecondLayoutTextview;
        this.themeProgressHorizontal = progressBar;
        this.avatarBackground = lottieProgressBarContainer;
        this.favoritesBtn = lottieSecondLayoutIconBack;
    }

    @Override
    public View getRoot() { return rootView; }
  @NonNull
  public static LottieProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lottie_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieProgressBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.background_image;
      LottieAnimationView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.avatar_card;
      MaterialCardView avatarCard = rootView.findViewById(id);
      if (avatarCard == null) {
        break missingId;
      }

      id = R.id.avatar_view;
      LottieAnimationView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.child_name_tv;
      MaterialTextView childNameTv = rootView.findViewById(id);
      if (childNameTv == null) {
        break missingId;
      }

      // avatar_background is checked fifth, matching its fifth place in the constructor call.
      id = R.id.avatar_background;
      ConstraintLayout avatarBackground = rootView.findViewById(id);
      if (avatarBackground == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      AppCompatImageView exitBtn = rootView.findViewById(id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.favorites_btn;
      AppCompatImageView favoritesBtn = rootView.findViewById(id);
      if (favoritesBtn == null) {
        break missingId;
      }

      // Required but not kept: a layout without lottie_second_layout_next_button still makes bind
      // throw.
      id = R.id.lottie_second_layout_next_button;
      AppCompatTextView lottieSecondLayoutNextButton = rootView.findViewById(id);
      if (lottieSecondLayoutNextButton == null) {
        break missingId;
      }

      id = R.id.click_target;
      MaterialCardView clickTarget = rootView.findViewById(id);
      if (clickTarget == null) {
        break missingId;
      }

      id = R.id.stars_tv;
      MaterialTextView starsTv = rootView.findViewById(id);
      if (starsTv == null) {
        break missingId;
      }

      id = R.id.theme_progress_horizontal;
      CustomProgressBar themeProgressHorizontal = rootView.findViewById(id);
      if (themeProgressHorizontal == null) {
        break missingId;
      }

      // The FragmentContainerView is only checked for presence; no fragment is attached here.
      id = R.id.progress_bar_text;
      FragmentContainerView progressBarText = rootView.findViewById(id);
      if (progressBarText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached after all lookups, so missing children are reported
      // before a wrong root type.
      return new LottieProgressBinding((ConstraintLayout) rootView, backgroundImage, avatarCard,
          avatarView, childNameTv, avatarBackground, exitBtn, favoritesBtn,
          lottieSecondLayoutNextButton, clickTarget, starsTv, themeProgressHorizontal,
          progressBarText, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
