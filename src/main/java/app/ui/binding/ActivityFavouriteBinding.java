/*
 * Gives typed access to the favourites screen: its animated background, progress bar, list, exit
 * button, name and star labels, and avatar views. inflate builds the tree from activity_favourite
 * and hands the root to bind, which resolves each child by ID in a fixed order. It then either
 * returns a fully populated instance or throws naming the first view it could not find. The fields
 * are final and set once, so a layout change needs a new binding rather than reassignment.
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
 * Binding for {@code activity_favourite.xml}.
 */
public final class ActivityFavouriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView backgroundImage;

  @NonNull
  public final CustomProgressBar favouriteProgressHorizontal;

  @NonNull
  public final RecyclerView favouriteRv;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final TextView childNameTv;

  @NonNull
  public final TextView starsTv;

  @NonNull
  public final CardView avatarCard;

  @NonNull
  public final View avatarBackground;

  @NonNull
  public final LottieAnimationView avatarAnimation;

  /**
   * Private, so bind is the only path in, and it passes only views it has already found and
   * null-checked.
   */
  private ActivityFavouriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView backgroundImage,
      @NonNull CustomProgressBar favouriteProgressHorizontal, @NonNull RecyclerView favouriteRv,
      @NonNull ImageView exitBtn, @NonNull TextView childNameTv, @NonNull TextView starsTv,
      @NonNull CardView avatarCard, @NonNull View avatarBackground,
      @NonNull LottieAnimationView avatarAnimation) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.favouriteProgressHorizontal = favouriteProgressHorizontal;
    this.favouriteRv = favouriteRv;
    this.exitBtn = exitBtn;
    this.childNameTv = childNameTv;
    this.starsTv = starsTv;
    this.avatarCard = avatarCard;
    this.avatarBackground = avatarBackground;
    this.avatarAnimation = avatarAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot derive the root's layout parameters from a container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout parameters
    // from that parent without adding the view. Attaching happens only in the branch below, so the
    // view is never added twice.
    View root = inflater.inflate(R.layout.activity_favourite, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavouriteBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      // findViewById searches rootView and all of its descendants. If two views share an ID, the
      // first one met in that search is the one bound.
      id = R.id.background_image;
      LottieAnimationView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.favourite_progress_horizontal;
      CustomProgressBar favouriteProgressHorizontal = rootView.findViewById(id);
      if (favouriteProgressHorizontal == null) {
        break missingId;
      }

      id = R.id.favourite_rv;
      RecyclerView favouriteRv = rootView.findViewById(id);
      if (favouriteRv == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      ImageView exitBtn = rootView.findViewById(id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.child_name_tv;
      TextView childNameTv = rootView.findViewById(id);
      if (childNameTv == null) {
        break missingId;
      }

      id = R.id.stars_tv;
      TextView starsTv = rootView.findViewById(id);
      if (starsTv == null) {
        break missingId;
      }

      id = R.id.avatar_card;
      CardView avatarCard = rootView.findViewById(id);
      if (avatarCard == null) {
        break missingId;
      }

      id = R.id.avatar_background;
      // Typed only as View, so whatever view class carries avatar_background satisfies this
      // lookup.
      View avatarBackground = rootView.findViewById(id);
      if (avatarBackground == null) {
        break missingId;
      }

      id = R.id.avatar_animation;
      LottieAnimationView avatarAnimation = rootView.findViewById(id);
      if (avatarAnimation == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. rootView must itself be a ConstraintLayout,
      // otherwise the cast throws ClassCastException.
      return new ActivityFavouriteBinding((ConstraintLayout) rootView, backgroundImage,
          favouriteProgressHorizontal, favouriteRv, exitBtn, childNameTv, starsTv, avatarCard,
          avatarBackground, avatarAnimation);
    }
    // Reached only through a break, with id holding the first missing view. For example, if the
    // first five lookups succeed and stars_tv returns null, the message names stars_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
