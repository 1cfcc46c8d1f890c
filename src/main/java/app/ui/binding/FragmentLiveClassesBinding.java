/*
 * Gives typed access to the views of the fragment_live_classes layout. inflate creates the tree
 * and calls bind. bind resolves thirteen ids in order, casting each to its declared widget class,
 * then casts the root to CircularRevealCoordinatorLayout and builds the binding. The first id not
 * found becomes a NullPointerException that names it. The binding exposes twelve views plus the
 * root, among them two RecyclerViews, a ViewSwitcher, a custom progress bar and a Lottie avatar.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.circularreveal.coordinatorlayout.CircularRevealCoordinatorLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ralrorix.core.ui.CustomProgressBar;
import com.ralrorix.zallenor.R;

public final class FragmentLiveClassesBinding implements ViewBinding {
  @NonNull
  public final CircularRevealCoordinatorLayout rootView;

  @NonNull
  public final LottieAnimationView avatar;

  @NonNull
  public final MaterialCardView avatarCard;

  @NonNull
  public final ConstraintLayout childDetailsLayout;

  @NonNull
  public final MaterialTextView childNameTv;

  @NonNull
  public final RecyclerView liveClassesRv;

  @NonNull
  public final RecyclerView profilesRv;

  @NonNull
  public final CustomProgressBar progressBar;

  @NonNull
  public final FrameLayout progressCircular;

  @NonNull
  public final MaterialTextView selfTaughtButton;

  @NonNull
  public final MaterialTextView miroRixCount;

  @NonNull
  public final MaterialTextView teacherLedButton;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  /**
   * Arguments are positional. The two RecyclerView slots and the several MaterialTextView slots
   * can be swapped without a compile error, so the order of the call in bind and the order of this
   * parameter list must change together.
   */
  public FragmentLiveClassesBinding(@NonNull CircularRevealCoordinatorLayout rootView,
      @NonNull LottieAnimationView avatar, @NonNull MaterialCardView avatarCard,
      @NonNull ConstraintLayout childDetailsLayout, @NonNull MaterialTextView childNameTv,
      @NonNull LinearLayoutCompat coursesToggleLayout, @NonNull RecyclerView liveClassesRv,
      @NonNull RecyclerView profilesRv, @NonNull CustomProgressBar progressBar,
      @NonNull FrameLayout progressCircular, @NonNull MaterialTextView selfTaughtButton,
      @NonNull MaterialTextView miroRixCount, @NonNull MaterialTextView teacherLedButton,
      @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarCard = avatarCard;
    this.childDetailsLayout = childDetailsLayout;
    this.childNameTv = childNameTv;
    this.liveClassesRv = liveClassesRv;
    this.profilesRv = profilesRv;
    this.progressBar = progressBar;
    this.progressCircular = progressCircular;
    this.selfTaughtButton = selfTaughtButton;
    // miroRixCount is filled from the view whose id is stars_earned_count, so the field name will
    // not match anything when searching the layout.
    this.miroRixCount = miroRixCount;
    this.teacherLedButton = teacherLedButton;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public CircularRevealCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveClassesBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent with attachToParent false, so the parent is never
    // touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root, which bind casts.
    // A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_classes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveClassesBinding bind(@NonNull View rootView) {
    int id;
    // This is a labelled block. A failed lookup breaks out with id still set to that identifier,
    // which skips the return and reaches the throw after the block.
    missingId: {
      id = R.id.avatar;
      // findViewById's generic result is cast to the variable's type, so a view of the wrong class
      // under an id raises ClassCastException instead of taking the null path.
      LottieAnimationView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_card;
      MaterialCardView avatarCard = rootView.findViewById(id);
      if (avatarCard == null) {
        break missingId;
      }

      id = R.id.child_details_layout;
      ConstraintLayout childDetailsLayout = rootView.findViewById(id);
      if (childDetailsLayout == null) {
        break missingId;
      }

      id = R.id.child_name_tv;
      MaterialTextView childNameTv = rootView.findViewById(id);
      if (childNameTv == null) {
        break missingId;
      }

      id = R.id.courses_toggle_layout;
      // courses_toggle_layout must be present, or binding fails here with its name.
      LinearLayoutCompat coursesToggleLayout = rootView.findViewById(id);
      if (coursesToggleLayout == null) {
        break missingId;
      }

      id = R.id.live_classes_rv;
      RecyclerView liveClassesRv = rootView.findViewById(id);
      if (liveClassesRv == null) {
        break missingId;
      }

      id = R.id.profiles_rv;
      RecyclerView profilesRv = rootView.findViewById(id);
      if (profilesRv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The view under progress_bar must be a CustomProgressBar or a subclass of it, or this
      // assignment throws ClassCastException.
      CustomProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      FrameLayout progressCircular = rootView.findViewById(id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.self_taught_button;
      MaterialTextView selfTaughtButton = rootView.findViewById(id);
      if (selfTaughtButton == null) {
        break missingId;
      }

      id = R.id.stars_earned_count;
      MaterialTextView miroRixCount = rootView.findViewById(id);
      if (miroRixCount == null) {
        break missingId;
      }

      id = R.id.teacher_led__button;
      MaterialTextView teacherLedButton = rootView.findViewById(id);
      if (teacherLedButton == null) {
        break missingId;
      }

      id = R.id.view_switcher;
      ViewSwitcher viewSwitcher = rootView.findViewById(id);
      if (viewSwitcher == null) {
        break missingId;
      }

      // The root cast comes after all thirteen lookups. So a missing id is reported before a wrong
      // root class would be.
      return new FragmentLiveClassesBinding((CircularRevealCoordinatorLayout) rootView, avatar,
          avatarCard, childDetailsLayout, childNameTv, coursesToggleLayout, liveClassesRv,
          profilesRv, progressBar, progressCircular, selfTaughtButton, miroRixCount,
          teacherLedButton, viewSwitcher);
    }
    // For example, if profiles_rv is absent, the first six lookups succeed, the block exits with
    // that id, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
