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

/**
 * Holds view references for one inflated layout. Of the views the constructor accepts, only those
 * assigned below stay reachable, and the content container, header, guideline, loading overlay and
 * status container are dropped.
 */
public final class DrawerLayoutBinding implements ViewBinding {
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
    // The field keeps the name backIcon while the parameter is named backIconFallback. Callers
    // pass views by position, so argument order matters more than names.
    this.backIcon = backIconFallback;
    this.navigationView = navigationView;
    this.searchButton = searchButton;
    this.subtitle = subtitle;
    this.footer = footer;
    // The view passed as backButton is stored as shareButton, so code reading shareButton gets
    // whatever view the caller supplied in that slot.
    this.shareButton = backButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * These fields are declared after the constructor. Java still requires each final field to be
   * assigned exactly once there, so adding a field means adding its assignment.
   */
  public final View overlay;

  public final AppCompatImageButton shareButton;

  public final MaterialTextView footer;

  public final AppCompatImageView backIcon;

  public final CustomProgressBar progressBar;
}
