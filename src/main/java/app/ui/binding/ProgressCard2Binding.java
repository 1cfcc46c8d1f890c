/*
 * Binds the progress card layout: a ConstraintLayout root holding two cards, two animations, a
 * heart image, a CustomProgressBar and several texts. The inflate methods load progress_card2 and
 * call bind, which requires thirteen child views and hands them, with the root, to the public
 * constructor. The constructor keeps eight of those views plus the root as fields. Views that are
 * looked up but not stored must still exist, or bind throws.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrorix.core.ui.CustomProgressBar;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

/**
 * Holds two cards with animations, a heart image, a custom progress bar and two texts.
 */
public final class ProgressCard2Binding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout, so it is also what getRoot returns.
   */
  @NonNull public final ConstraintLayout root;

  @NonNull public final MaterialCardView card1;

  @NonNull public final MaterialCardView card2;

  /**
   * flameCoins and heartAnim share a type and are the second and fourth constructor arguments, so
   * their positions in bind's call decide which animation each field holds.
   */
  @NonNull public final LottieAnimationView flameCoins;

  @NonNull public final LottieAnimationView heartAnim;

  /**
   * heartImg is the seventh argument and coinImg, of the same type, follows it and is dropped, so
   * swapping those two in a call would leave heartImg holding the coin image.
   */
  @NonNull public final AppCompatImageView heartImg;

  /**
   * Typed as CustomProgressBar, so the view at progress_bar must be that class; bind's lookup
   * enforces this with a cast.
   */
  @NonNull public final CustomProgressBar progressBar;

  @NonNull public final MaterialTextView text1;

  @NonNull public final MaterialTextView text2;

  /**
   * The arguments follow layout order, not field order. Five arguments are accepted but not
   * stored: contentLayout, coinImg, tvMoreLeft, progressContainer and text3. Of the three
   * MaterialTextView arguments, text1, text2 and text3, only the first two are kept, so passing
   * them out of order still compiles.
   */
  public ProgressCard2Binding(@NonNull ConstraintLayout root,
      @NonNull LottieAnimationView flameCoins, @NonNull MaterialCardView card1,
      @NonNull LottieAnimationView heartAnim, @NonNull MaterialTextView text1,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView heartImg,
      @NonNull AppCompatImageView coinImg, @NonNull AppCompatTextView tvMoreLeft,
      @NonNull MaterialCardView card2, @NonNull MaterialTextView text2,
      @NonNull CustomProgressBar progressBar, @NonNull FragmentContainerView progressContainer,
      @NonNull MaterialTextView text3) {
    this.root = root;
    this.card1 = card1;
    this.card2 = card2;
    this.flameCoins = flameCoins;
    this.heartAnim = heartAnim;
    this.heartImg = heartImg;
    this.progressBar = progressBar;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The root is the ConstraintLayout passed in, returned as a plain View.
    return root;
  }

  @NonNull
  public static ProgressCard2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so attachToParent true requires a non-null
    // parent or addView throws.
    View root = inflater.inflate(R.layout.progress_card2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressCard2Binding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // A failed lookup breaks here with id holding the id just tried; for example, if only text3 is
    // missing, the twelve lookups before it succeed and id is the text3 id, so the exception names
    // a view the constructor never stores.
    missingId: {
      id = R.id.flame_coins;
      LottieAnimationView flameCoins = rootView.findViewById(id);
      if (flameCoins == null) {
        break missingId;
      }

      id = R.id.card1;
      MaterialCardView card1 = rootView.findViewById(id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.heart_anim;
      LottieAnimationView heartAnim = rootView.findViewById(id);
      if (heartAnim == null) {
        break missingId;
      }

      id = R.id.text1;
      MaterialTextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      // content_layout is required even though the constructor discards it; the same holds for
      // coin_img, tv_more_left, progress_container and text3.
      id = R.id.content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.heart_img;
      AppCompatImageView heartImg = rootView.findViewById(id);
      if (heartImg == null) {
        break missingId;
      }

      id = R.id.coin_img;
      AppCompatImageView coinImg = rootView.findViewById(id);
      if (coinImg == null) {
        break missingId;
      }

      id = R.id.tv_more_left;
      AppCompatTextView tvMoreLeft = rootView.findViewById(id);
      if (tvMoreLeft == null) {
        break missingId;
      }

      id = R.id.card2;
      MaterialCardView card2 = rootView.findViewById(id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.text2;
      MaterialTextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The generic result of findViewById is cast at this assignment, so a view of another class
      // at progress_bar throws ClassCastException here rather than returning null.
      CustomProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_container;
      FragmentContainerView progressContainer = rootView.findViewById(id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.text3;
      MaterialTextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      // The call follows the constructor's layout order, starting with flameCoins and then card1,
      // not the field order; a root that is not a ConstraintLayout throws ClassCastException at
      // the cast.
      return new ProgressCard2Binding((ConstraintLayout) rootView, flameCoins, card1, heartAnim,
          text1, contentLayout, heartImg, coinImg, tvMoreLeft, card2, text2, progressBar,
          progressContainer, text3);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
