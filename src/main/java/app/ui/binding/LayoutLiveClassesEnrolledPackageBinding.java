/*
 * Binds the layout_live_classes_enrolled_package layout, whose root must be a FrameLayout. It
 * covers a package card with an image, name, level, header row, background view and five text
 * views. Both inflate overloads create the tree and call bind. bind resolves ten views under the
 * root in field order and builds the binding only when all are present, otherwise throwing
 * NullPointerException naming the first absent id. The binding holds no data of its own and fills
 * in no text; it only holds references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import com.ralrorix.zallenor.R;

/**
 * Binding for {@code layout_live_classes_enrolled_package.xml}.
 */
public final class LayoutLiveClassesEnrolledPackageBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A MaterialCardView is itself a FrameLayout, so this card could match the cast applied to the
   * root. bind does not check whether the two are the same view.
   */
  @NonNull
  public final MaterialCardView liveClassesPackageRoot;

  @NonNull
  public final ImageView liveClassPackageIv;

  @NonNull
  public final TextView liveClassPackageNameTv;

  @NonNull
  public final TextView liveClassPackageLevelTv;

  @NonNull
  public final LinearLayout liveClassesHeaderLl;

  /**
   * Typed as plain View, so any widget carrying live_classes_package_background_view passes the
   * lookup without a cast failure.
   */
  @NonNull
  public final View liveClassesPackageBackgroundView;

  /**
   * sessionTv, timingText, actionText and startDate are all TextView, alongside the name and level
   * views, so nothing in their types keeps them apart.
   */
  @NonNull
  public final TextView sessionTv;

  @NonNull
  public final TextView timingText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView startDate;

  /**
   * Parameters follow bind's lookup order. Six of them are TextView, so a swapped argument among
   * them would compile and quietly exchange two fields.
   */
  private LayoutLiveClassesEnrolledPackageBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView liveClassesPackageRoot, @NonNull ImageView liveClassPackageIv,
      @NonNull TextView liveClassPackageNameTv, @NonNull TextView liveClassPackageLevelTv,
      @NonNull LinearLayout liveClassesHeaderLl, @NonNull View liveClassesPackageBackgroundView,
      @NonNull TextView sessionTv, @NonNull TextView timingText, @NonNull TextView actionText,
      @NonNull TextView startDate) {
    this.rootView = rootView;
    this.liveClassesPackageRoot = liveClassesPackageRoot;
    this.liveClassPackageIv = liveClassPackageIv;
    this.liveClassPackageNameTv = liveClassPackageNameTv;
    this.liveClassPackageLevelTv = liveClassPackageLevelTv;
    this.liveClassesHeaderLl = liveClassesHeaderLl;
    this.liveClassesPackageBackgroundView = liveClassesPackageBackgroundView;
    this.sessionTv = sessionTv;
    this.timingText = timingText;
    this.actionText = actionText;
    this.startDate = startDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveClassesEnrolledPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveClassesEnrolledPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to the parent afterwards, only when attachToParent
    // is true; that case requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_live_classes_enrolled_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveClassesEnrolledPackageBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.live_classes_package_root;
      // If a view with this id exists but is not a MaterialCardView, the assignment throws
      // ClassCastException rather than reaching the missing-view path.
      MaterialCardView liveClassesPackageRoot = rootView.findViewById(id);
      if (liveClassesPackageRoot == null) {
        break missingId;
      }

      id = R.id.live_class_package_iv;
      ImageView liveClassPackageIv = rootView.findViewById(id);
      if (liveClassPackageIv == null) {
        break missingId;
      }

      id = R.id.live_class_package_name_tv;
      TextView liveClassPackageNameTv = rootView.findViewById(id);
      if (liveClassPackageNameTv == null) {
        break missingId;
      }

      id = R.id.live_class_package_level_tv;
      TextView liveClassPackageLevelTv = rootView.findViewById(id);
      if (liveClassPackageLevelTv == null) {
        break missingId;
      }

      id = R.id.live_classes_header_ll;
      LinearLayout liveClassesHeaderLl = rootView.findViewById(id);
      if (liveClassesHeaderLl == null) {
        break missingId;
      }

      id = R.id.live_classes_package_background_view;
      // Assigned to View, so this lookup can fail only by returning null, never by a type
      // mismatch.
      View liveClassesPackageBackgroundView = rootView.findViewById(id);
      if (liveClassesPackageBackgroundView == null) {
        break missingId;
      }

      id = R.id.session_tv;
      TextView sessionTv = rootView.findViewById(id);
      if (sessionTv == null) {
        break missingId;
      }

      id = R.id.timing_text;
      TextView timingText = rootView.findViewById(id);
      if (timingText == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = rootView.findViewById(id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = rootView.findViewById(id);
      if (startDate == null) {
        break missingId;
      }

      // The cast to FrameLayout runs after all ten lookups pass, so a wrong root type surfaces as
      // ClassCastException here.
      return new LayoutLiveClassesEnrolledPackageBinding((FrameLayout) rootView,
          liveClassesPackageRoot, liveClassPackageIv, liveClassPackageNameTv,
          liveClassPackageLevelTv, liveClassesHeaderLl, liveClassesPackageBackgroundView, sessionTv,
          timingText, actionText, startDate);
    }
    // Reached only through a break, with id set to the first id not found. If session_tv and
    // start_date are both missing, id holds R.id.session_tv, and the message shows its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
