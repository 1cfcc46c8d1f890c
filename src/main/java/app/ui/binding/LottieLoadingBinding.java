/*
 * View binding for the Lottie loading layout: inflate builds the tree, and bind checks ten
 * children in order, throwing with the resource name of the first one absent. It keeps the
 * background and avatar animations, the avatar card and avatar background, childNameTv and
 * miroRixTv, the exit icon and the progress bar. A text view and the video player fragment
 * container are required but not kept.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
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

public final class LottieLoadingBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final LottieAnimationView backgroundImage;
    public final MaterialCardView avatarCard;
    public final LottieAnimationView avatarAnimation;
    public final MaterialTextView childNameTv;
    public final AppCompatImageView exitBtn;
    public final MaterialTextView miroRixTv;
    public final CustomProgressBar themeProgressHorizontal;
    public final ConstraintLayout avatarBackground;

    /**
     * The textView and videoPlayerFragment arguments are dropped, and loadingAnimation
     * and successAnimation share one type, so swapping them at the call site still compiles but
     * animates the wrong view.
     */
    public LottieLoadingBinding(ConstraintLayout root, LottieAnimationView loadingAnimation, MaterialCardView card, LottieAnimationView successAnimation, MaterialTextView messageText, ConstraintLayout iconImage, AppCompatImageView icon, MaterialTextView titleText, CustomProgressBar progressBar, MaterialTextView textView, FragmentContainerView videoPlayerFragment) {
        this.root = root;
        // backgroundImage takes loadingAnimation, which bind fills from background_image.
        // avatarAnimation below takes successAnimation, which bind fills from avatar_animation.
        this.backgroundImage = loadingAnimation;
        this.avatarCard = card;
        this.avatarAnimation = successAnimation;
        // childNameTv takes messageText and miroRixTv takes titleText; bind fills them from
        // child_name_tv and miro_rix_tv.
        this.childNameTv = messageText;
        // exitBtn takes the icon argument, an AppCompatImageView found under exit_btn.
        this.exitBtn = icon;
        this.miroRixTv = titleText;
        this.themeProgressHorizontal = progressBar;
        // avatarBackground takes iconImage, which is a ConstraintLayout found under
        // avatar_background.
        this.avatarBackground = iconImage;
    }

    @Override
    public View getRoot() {
        return root;
    }
  @NonNull
  public static LottieLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the root no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, though attaching is a separate step, and that step needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.lottie_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieLoadingBinding bind(@NonNull View rootView) {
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

      id = R.id.avatar_animation;
      LottieAnimationView avatarAnimation = rootView.findViewById(id);
      if (avatarAnimation == null) {
        break missingId;
      }

      id = R.id.child_name_tv;
      MaterialTextView childNameTv = rootView.findViewById(id);
      if (childNameTv == null) {
        break missingId;
      }

      // avatar_background is checked before exit_btn, matching the constructor's parameter order.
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

      id = R.id.miro_rix_tv;
      MaterialTextView miroRixTv = rootView.findViewById(id);
      if (miroRixTv == null) {
        break missingId;
      }

      // The progress bar must be the app's CustomProgressBar; any other widget under this id fails
      // the cast implied by the assignment.
      id = R.id.theme_progress_horizontal;
      CustomProgressBar themeProgressHorizontal = rootView.findViewById(id);
      if (themeProgressHorizontal == null) {
        break missingId;
      }

      // text_view and video_player_fragment must exist, even though neither becomes a field.
      id = R.id.text_view;
      MaterialTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.video_player_fragment;
      FragmentContainerView videoPlayerFragment = rootView.findViewById(id);
      if (videoPlayerFragment == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here.
      return new LottieLoadingBinding((ConstraintLayout) rootView, backgroundImage, avatarCard,
          avatarAnimation, childNameTv, avatarBackground, exitBtn, miroRixTv,
          themeProgressHorizontal, textView, videoPlayerFragment);
    }
    // id still refers to the failed lookup, so its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
