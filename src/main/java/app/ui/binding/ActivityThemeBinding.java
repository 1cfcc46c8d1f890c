/*
 * Wraps the theme screen layout in an object whose ten public final fields point at its
 * animations, progress bar, list, texts, exit button and avatar views. inflate creates the tree
 * without attaching it, adds it to a parent if asked, and hands it to bind. bind resolves every
 * child by ID before any binding exists. A layout that lacks any child yields no partial binding,
 * only an exception naming the first absent ID in lookup order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.ralrorix.core.ui.CustomProgressBar;
import com.ralrorix.zallenor.R;

/**
 * Binding for {@code activity_theme.xml}.
 */
public final class ActivityThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView backgroundImage;

  @NonNull
  public final CustomProgressBar themeProgressHorizontal;

  @NonNull
  public final RecyclerView themeRv;

  @NonNull
  public final TextView childNameTv;

  @NonNull
  public final TextView miroRixTv;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final CardView avatarCard;

  /**
   * Typed as plain View, like themeCard, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View avatarBackground;

  @NonNull
  public final LottieAnimationView avatarImage;

  @NonNull
  public final View themeCard;

  /**
   * Private, so every instance comes from bind, and every field has been checked as non-null
   * there.
   */
  private ActivityThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView backgroundImage,
      @NonNull CustomProgressBar themeProgressHorizontal, @NonNull RecyclerView themeRv,
      @NonNull TextView childNameTv, @NonNull TextView miroRixTv, @NonNull ImageView exitBtn,
      @NonNull CardView avatarCard, @NonNull View avatarBackground,
      @NonNull LottieAnimationView avatarImage, @NonNull View themeCard) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.themeProgressHorizontal = themeProgressHorizontal;
    this.themeRv = themeRv;
    this.childNameTv = childNameTv;
    this.miroRixTv = miroRixTv;
    this.exitBtn = exitBtn;
    this.avatarCard = avatarCard;
    this.avatarBackground = avatarBackground;
    this.avatarImage = avatarImage;
    this.themeCard = themeCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the root get layout params that match the
    // parent's type without being added to it yet.
    View root = inflater.inflate(R.layout.activity_theme, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. The parent must then be non-null, because
      // addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // The labelled block sends every failed check to the single error path after it, instead of
    // repeating the throw ten times.
    missingId: {
      id = R.id.background_image;
      LottieAnimationView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.theme_progress_horizontal;
      CustomProgressBar themeProgressHorizontal = rootView.findViewById(id);
      if (themeProgressHorizontal == null) {
        break missingId;
      }

      id = R.id.theme_rv;
      RecyclerView themeRv = rootView.findViewById(id);
      if (themeRv == null) {
        break missingId;
      }

      id = R.id.child_name_tv;
      TextView childNameTv = rootView.findViewById(id);
      if (childNameTv == null) {
        break missingId;
      }

      id = R.id.miro_rix_tv;
      TextView miroRixTv = rootView.findViewById(id);
      if (miroRixTv == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      ImageView exitBtn = rootView.findViewById(id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.avatar_card;
      CardView avatarCard = rootView.findViewById(id);
      if (avatarCard == null) {
        break missingId;
      }

      id = R.id.avatar_background;
      View avatarBackground = rootView.findViewById(id);
      if (avatarBackground == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      LottieAnimationView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.theme_card;
      View themeCard = rootView.findViewById(id);
      if (themeCard == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A root of any other type ends in a
      // ClassCastException even when all ten children were found.
      return new ActivityThemeBinding((ConstraintLayout) rootView, backgroundImage,
          themeProgressHorizontal, themeRv, childNameTv, miroRixTv, exitBtn, avatarCard,
          avatarBackground, avatarImage, themeCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if exit_btn is absent, the five earlier lookups succeed and id is left at
    // R.id.exit_btn. The message then ends with that entry's full resource name, and the three
    // later views are never searched for.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
