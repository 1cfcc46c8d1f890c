/*
 * Gives typed access to the home screen, whose root is a DrawerLayout. Its views include the main
 * content layout, the animated background, progress bar and list, the avatar group, the name and
 * star labels, several image buttons with two counter labels, and the navigation drawer. inflate
 * builds the tree from activity_home and passes the root to bind. bind resolves sixteen children
 * by ID in a fixed order and either returns a fully populated instance or throws at the first one
 * missing. Callers use getRoot as the content view and the public fields for everything else.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrorix.core.ui.CustomProgressBar;
import com.ralrorix.zallenor.R;

/**
 * Binding for {@code activity_home.xml}.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as homeDrawerLayout, so either reference opens or
   * closes the drawer.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout homeDrawerLayout;

  @NonNull
  public final ConstraintLayout homeContent;

  @NonNull
  public final LottieAnimationView backgroundImage;

  @NonNull
  public final CustomProgressBar homeProgressHorizontal;

  @NonNull
  public final RecyclerView homeRv;

  @NonNull
  public final CardView avatarCard;

  @NonNull
  public final View avatarBackground;

  @NonNull
  public final LottieAnimationView avatar;

  @NonNull
  public final TextView childNameTv;

  @NonNull
  public final TextView starsTv;

  @NonNull
  public final ImageView musicToggleBtn;

  @NonNull
  public final ImageView hamburgerBtn;

  @NonNull
  public final TextView hamburgerNotificationCount;

  @NonNull
  public final ImageView liveClassesBtn;

  @NonNull
  public final ImageView shopBtn;

  @NonNull
  public final MaterialTextView shopNotificationCounter;

  @NonNull
  public final ImageView subscriptionBtn;

  @NonNull
  public final NavigationView navDrawer;

  /**
   * Private, so bind is the only caller. It passes the root for both rootView and
   * homeDrawerLayout, and only views it has already found for the rest.
   */
  private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout homeDrawerLayout,
      @NonNull ConstraintLayout homeContent, @NonNull LottieAnimationView backgroundImage,
      @NonNull CustomProgressBar homeProgressHorizontal, @NonNull RecyclerView homeRv,
      @NonNull CardView avatarCard, @NonNull View avatarBackground,
      @NonNull LottieAnimationView avatar, @NonNull TextView childNameTv, @NonNull TextView starsTv,
      @NonNull ImageView musicToggleBtn, @NonNull ImageView hamburgerBtn,
      @NonNull TextView hamburgerNotificationCount, @NonNull ImageView liveClassesBtn,
      @NonNull ImageView shopBtn, @NonNull MaterialTextView shopNotificationCounter,
      @NonNull ImageView subscriptionBtn, @NonNull NavigationView navDrawer) {
    this.rootView = rootView;
    this.homeDrawerLayout = homeDrawerLayout;
    this.homeContent = homeContent;
    this.backgroundImage = backgroundImage;
    this.homeProgressHorizontal = homeProgressHorizontal;
    this.homeRv = homeRv;
    this.avatarCard = avatarCard;
    this.avatarBackground = avatarBackground;
    this.avatar = avatar;
    this.childNameTv = childNameTv;
    this.starsTv = starsTv;
    this.musicToggleBtn = musicToggleBtn;
    this.hamburgerBtn = hamburgerBtn;
    this.hamburgerNotificationCount = hamburgerNotificationCount;
    this.liveClassesBtn = liveClassesBtn;
    this.shopBtn = shopBtn;
    this.shopNotificationCounter = shopNotificationCounter;
    this.subscriptionBtn = subscriptionBtn;
    this.navDrawer = navDrawer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment yields a detached root whose layout parameters are not
    // derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only to build the root's layout parameters; attaching happens
    // below when requested. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      // The drawer itself needs no lookup because the root is the drawer, so the search starts
      // with home_content. findViewById looks through the root and all its descendants.
      id = R.id.home_content;
      ConstraintLayout homeContent = rootView.findViewById(id);
      if (homeContent == null) {
        break missingId;
      }

      id = R.id.background_image;
      LottieAnimationView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.home_progress_horizontal;
      CustomProgressBar homeProgressHorizontal = rootView.findViewById(id);
      if (homeProgressHorizontal == null) {
        break missingId;
      }

      id = R.id.home_rv;
      RecyclerView homeRv = rootView.findViewById(id);
      if (homeRv == null) {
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

      // The ID avatar must belong to a LottieAnimationView. A view of another class throws
      // ClassCastException at this assignment rather than reaching the missing-view message.
      id = R.id.avatar;
      LottieAnimationView avatar = rootView.findViewById(id);
      if (avatar == null) {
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

      id = R.id.music_toggle_btn;
      ImageView musicToggleBtn = rootView.findViewById(id);
      if (musicToggleBtn == null) {
        break missingId;
      }

      id = R.id.hamburger_btn;
      ImageView hamburgerBtn = rootView.findViewById(id);
      if (hamburgerBtn == null) {
        break missingId;
      }

      // Declared as a plain TextView, so any TextView subclass under this ID satisfies the lookup.
      id = R.id.hamburger_notification_count;
      TextView hamburgerNotificationCount = rootView.findViewById(id);
      if (hamburgerNotificationCount == null) {
        break missingId;
      }

      id = R.id.live_classes_btn;
      ImageView liveClassesBtn = rootView.findViewById(id);
      if (liveClassesBtn == null) {
        break missingId;
      }

      id = R.id.shop_btn;
      ImageView shopBtn = rootView.findViewById(id);
      if (shopBtn == null) {
        break missingId;
      }

      // Declared as MaterialTextView, which is narrower than the TextView used for the hamburger
      // counter. The view under this ID must be a MaterialTextView or the assignment throws
      // ClassCastException.
      id = R.id.shop_notification_counter;
      MaterialTextView shopNotificationCounter = rootView.findViewById(id);
      if (shopNotificationCounter == null) {
        break missingId;
      }

      id = R.id.subscription_btn;
      ImageView subscriptionBtn = rootView.findViewById(id);
      if (subscriptionBtn == null) {
        break missingId;
      }

      // The NavigationView is the last view checked, so a missing drawer is reported only after
      // all fifteen earlier lookups have succeeded.
      id = R.id.nav_drawer;
      NavigationView navDrawer = rootView.findViewById(id);
      if (navDrawer == null) {
        break missingId;
      }

      // The same root object is cast twice, once for rootView and once for homeDrawerLayout. A
      // root that is not a DrawerLayout throws ClassCastException on the first cast.
      return new ActivityHomeBinding((DrawerLayout) rootView, (DrawerLayout) rootView, homeContent,
          backgroundImage, homeProgressHorizontal, homeRv, avatarCard, avatarBackground, avatar,
          childNameTv, starsTv, musicToggleBtn, hamburgerBtn, hamburgerNotificationCount,
          liveClassesBtn, shopBtn, shopNotificationCounter, subscriptionBtn, navDrawer);
    }
    // id holds the first missing ID. For example, if music_toggle_btn is absent, the buttons after
    // it are never searched and the message names music_toggle_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
