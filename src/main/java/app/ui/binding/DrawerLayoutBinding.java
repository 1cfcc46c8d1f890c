/*
 * Binds the drawer layout screen, whose root is a CircularRevealCoordinatorLayout. It exposes the
 * animations, card, title and subtitle texts, buttons, drawer, navigation view, list, progress
 * bar, overlay and footer as final fields. Both inflate overloads inflate detached, optionally add
 * the root to the parent and pass it to bind. bind looks up twenty-one child ids in a fixed order
 * and throws a NullPointerException naming the first one absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.circularreveal.coordinatorlayout.CircularRevealCoordinatorLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrorix.core.ui.CustomProgressBar;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class DrawerLayoutBinding implements ViewBinding {
  /**
   * Filled from R.id.animation. loadingAnimation is a second LottieAnimationView from
   * R.id.loading_animation, so keep the two apart when passing constructor arguments.
   */
  public final LottieAnimationView animation;

  public final MaterialCardView card;

  public final AppCompatImageView closeIcon;

  public final DrawerLayout drawerLayout;

  public final NavigationView navigationView;

  public final LottieAnimationView loadingAnimation;

  public final AppCompatImageButton menuButton;

  public final RecyclerView recyclerView;

  public final AppCompatImageButton searchButton;

  public final MaterialTextView subtitle;

  public final MaterialTextView title;

  public final CircularRevealCoordinatorLayout rootView;

  /**
   * All twenty-two parameters are matched by position, and several share a type. There are two
   * LottieAnimationViews, three MaterialTextViews, three AppCompatImageButtons, two
   * AppCompatImageViews and two ConstraintLayouts. A reordering that keeps types in line still
   * compiles but crosses fields, so the argument list in bind must keep exactly this order.
   */
  public DrawerLayoutBinding(CircularRevealCoordinatorLayout rootView,
      LottieAnimationView animation, MaterialCardView card,
      LottieAnimationView loadingAnimation, MaterialTextView title,
      ConstraintLayout contentContainer, ConstraintLayout header,
      Guideline guideline, AppCompatImageButton menuButton, View overlay,
      DrawerLayout drawerLayout, CustomProgressBar progressBar,
      RecyclerView recyclerView, AppCompatImageView closeIcon,
      AppCompatImageView backIconFallback,
      NavigationView navigationView,
      ProgressBar loadingOverlay,
      CircularRevealCoordinatorLayout statusContainer,
      AppCompatImageButton searchButton, MaterialTextView subtitle,
      MaterialTextView footer, AppCompatImageButton backButton) {
    this.rootView = rootView;
    this.animation = animation;
    this.card = card;
    this.loadingAnimation = loadingAnimation;
    this.title = title;
    this.menuButton = menuButton;
    this.overlay = overlay;
    this.drawerLayout = drawerLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.closeIcon = closeIcon;
    // backIcon receives the view bind found under R.id.back_icon.
    this.backIcon = backIconFallback;
    this.navigationView = navigationView;
    this.searchButton = searchButton;
    this.subtitle = subtitle;
    this.footer = footer;
    // The last parameter becomes shareButton; bind passes the view found under R.id.share_button
    // in that slot.
    this.shareButton = backButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Typed as plain View, so bind accepts whatever view carries R.id.overlay without needing a
   * narrower type.
   */
  public final View overlay;

  public final AppCompatImageButton shareButton;

  public final MaterialTextView footer;

  public final AppCompatImageView backIcon;

  /**
   * Found under R.id.progress_bar; loading_overlay is a separate lookup with the plain ProgressBar
   * type and does not fill this field.
   */
  public final CustomProgressBar progressBar;
  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; adding, when requested, happens once below.
    View root = inflater.inflate(R.layout.drawer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerLayoutBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // Any failed check jumps past the constructor call to the throw, with id still set to that
    // lookup. For example, if the first eight views resolve but overlay does not, the message
    // names the overlay resource.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = rootView.findViewById(id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.loading_animation;
      LottieAnimationView loadingAnimation = rootView.findViewById(id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.menu_button;
      AppCompatImageButton menuButton = rootView.findViewById(id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = rootView.findViewById(id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CustomProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.close_icon;
      AppCompatImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.back_icon;
      AppCompatImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = rootView.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.loading_overlay;
      ProgressBar loadingOverlay = rootView.findViewById(id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.status_container;
      CircularRevealCoordinatorLayout statusContainer = rootView.findViewById(id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.search_button;
      AppCompatImageButton searchButton = rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      MaterialTextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.footer;
      MaterialTextView footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.share_button;
      AppCompatImageButton shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      // The root must be a CircularRevealCoordinatorLayout or this cast throws ClassCastException.
      return new DrawerLayoutBinding((CircularRevealCoordinatorLayout) rootView, animation, card,
          loadingAnimation, title, contentContainer, header, guideline, menuButton, overlay,
          drawerLayout, progressBar, recyclerView, closeIcon, backIcon, navigationView,
          loadingOverlay, statusContainer, searchButton, subtitle, footer, shareButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
