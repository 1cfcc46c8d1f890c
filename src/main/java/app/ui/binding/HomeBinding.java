/*
 * View binding for the home layout: inflate builds the view tree, and bind looks up twenty-two
 * children one after another. It stops at the first missing one and throws with its resource name.
 * Only nine of them become fields beside the root, among them the parent-area button, the course
 * list, the refer card, the footer and the two counters. The rest, such as the guidelines and
 * profile images, must still be present for bind to succeed.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class HomeBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ConstraintLayout parentAreaBtn;
    public final RecyclerView coursesRv;
    public final AppCompatImageView dropdownIcon;
    public final ConstraintLayout footerLayout;
    public final View dividerTop;
    public final MaterialCardView referWinCard;
    public final View dividerBottom;
    public final TextView parentZoneNotificationCount;
    public final TextView waCounter;

    /**
     * Arguments come in the order in which bind finds the views. Thirteen of them, including
     * v2Divider, the guidelines and the profile images and labels, are accepted and then dropped.
     * Views of the same type sit side by side, so a reordering would still compile.
     */
    public HomeBinding(ConstraintLayout root, View v2Divider, ConstraintLayout body, RecyclerView listView, AppCompatImageView avatarImage, ConstraintLayout constraintLayout, MaterialTextView selectedProfileText, AppCompatImageView profileArrowImage, Guideline dividerLeft, Guideline dividerRight, Guideline topGuideline, AppCompatImageView addProfileImage, ConstraintLayout addProfileLayout, AppCompatImageView addProfileText, View dividerTop, AppCompatImageView lastAddProfileImage, MaterialCardView cardView, MaterialTextView addProfileLabel, AppCompatImageView addProfilesImage, View dividerBottom, AppCompatImageView editProfileImage, @NonNull TextView parentZoneNotificationCount, @NonNull TextView waCounter) {
        this.root = root;
        // parentAreaBtn is the body argument, which bind fills from parent_area_btn.
        this.parentAreaBtn = body;
        // coursesRv takes the listView argument, and dropdownIcon below takes avatarImage; bind
        // passes courses_rv and dropdown_icon into those places.
        this.coursesRv = listView;
        this.dropdownIcon = avatarImage;
        // footerLayout takes the addProfileLayout argument, which bind fills from footer_layout.
        this.footerLayout = addProfileLayout;
        this.dividerTop = dividerTop;
        // referWinCard takes the cardView argument, which bind fills from refer_win_card.
        this.referWinCard = cardView;
        this.dividerBottom = dividerBottom;
        this.parentZoneNotificationCount = parentZoneNotificationCount;
        this.waCounter = waCounter;
    }

    @Override
    public View getRoot() {
        return root;
    }
  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so no container layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and no attaching, the parent still supplies layout params. The later addView
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      // v2_divider is looked up first and is required, though the binding keeps no reference to
      // it.
      id = R.id.v2_divider;
      View v2Divider = rootView.findViewById(id);
      if (v2Divider == null) {
        break missingId;
      }

      id = R.id.parent_area_btn;
      ConstraintLayout parentAreaBtn = rootView.findViewById(id);
      if (parentAreaBtn == null) {
        break missingId;
      }

      id = R.id.courses_rv;
      RecyclerView coursesRv = rootView.findViewById(id);
      if (coursesRv == null) {
        break missingId;
      }

      id = R.id.dropdown_icon;
      AppCompatImageView dropdownIcon = rootView.findViewById(id);
      if (dropdownIcon == null) {
        break missingId;
      }

      // constraint_layout, selected_profile_text and the profile arrow are required here but
      // dropped by the constructor.
      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.selected_profile_text;
      MaterialTextView selectedProfileText = rootView.findViewById(id);
      if (selectedProfileText == null) {
        break missingId;
      }

      id = R.id.profile_arrow_image;
      AppCompatImageView profileArrowImage = rootView.findViewById(id);
      if (profileArrowImage == null) {
        break missingId;
      }

      id = R.id.divider_left;
      Guideline dividerLeft = rootView.findViewById(id);
      if (dividerLeft == null) {
        break missingId;
      }

      id = R.id.divider_right;
      Guideline dividerRight = rootView.findViewById(id);
      if (dividerRight == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = rootView.findViewById(id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.add_profile_image;
      AppCompatImageView addProfileImage = rootView.findViewById(id);
      if (addProfileImage == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      ConstraintLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.add_profile_text;
      AppCompatImageView addProfileText = rootView.findViewById(id);
      if (addProfileText == null) {
        break missingId;
      }

      // divider_top is kept as a field, while the images and label checked around it are dropped.
      id = R.id.divider_top;
      View dividerTop = rootView.findViewById(id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.last_add_profile_image;
      AppCompatImageView lastAddProfileImage = rootView.findViewById(id);
      if (lastAddProfileImage == null) {
        break missingId;
      }

      // refer_win_card must be a MaterialCardView: the generic findViewById result is cast to the
      // declared type, so a different widget under this id throws ClassCastException.
      id = R.id.refer_win_card;
      MaterialCardView referWinCard = rootView.findViewById(id);
      if (referWinCard == null) {
        break missingId;
      }

      id = R.id.add_profile_label;
      MaterialTextView addProfileLabel = rootView.findViewById(id);
      if (addProfileLabel == null) {
        break missingId;
      }

      id = R.id.add_profiles_image;
      AppCompatImageView addProfilesImage = rootView.findViewById(id);
      if (addProfilesImage == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = rootView.findViewById(id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.edit_profile_image;
      AppCompatImageView editProfileImage = rootView.findViewById(id);
      if (editProfileImage == null) {
        break missingId;
      }

      // The two counters are checked last; their @NonNull constructor parameters rely on this
      // check.
      id = R.id.parent_zone_notification_count;
      TextView parentZoneNotificationCount = rootView.findViewById(id);
      if (parentZoneNotificationCount == null) {
        break missingId;
      }

      id = R.id.wa_counter;
      TextView waCounter = rootView.findViewById(id);
      if (waCounter == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new HomeBinding((ConstraintLayout) rootView, v2Divider, parentAreaBtn, coursesRv,
          dropdownIcon, constraintLayout, selectedProfileText, profileArrowImage, dividerLeft,
          dividerRight, topGuideline, addProfileImage, footerLayout, addProfileText, dividerTop,
          lastAddProfileImage, referWinCard, addProfileLabel, addProfilesImage, dividerBottom,
          editProfileImage, parentZoneNotificationCount, waCounter);
    }
    // id still holds the failing lookup, so getResourceName reports the name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
