/*
 * Holds typed references to the views of the fragment_child_profile layout, so callers can use
 * them without doing their own lookups. There are two ways to get an instance: inflate builds the
 * layout and passes its root to bind, or bind can be called on a tree that already exists. bind
 * resolves every required id under the root in a fixed order and passes the results to the
 * constructor, which stores them as public final fields. If any required id is absent, bind stops
 * at the first gap and throws a NullPointerException that names it, so it never returns a partly
 * filled object. The nested current-plan block is wrapped in its own CurrentPlanBinding during the
 * same pass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrorix.core.ui.DonutChart;
import com.ralrorix.zallenor.R;

/**
 * Every field points into the one view tree handed to bind, and none is ever reassigned. Inflating
 * the layout again needs a new binding; reusing this one would keep pointing at the old views.
 */
public final class FragmentChildProfileBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, typed as ConstraintLayout because bind casts it.
   * getRoot hands it back on every call.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView appVersionTv;

  @NonNull
  public final LottieAnimationView badgeIv2;

  @NonNull
  public final MaterialCardView badgesCard;

  @NonNull
  public final MaterialTextView badgesHeadingTv;

  @NonNull
  public final MaterialCardView booksRedirectCard;

  /**
   * Filled from the view whose id is books_redirect_text. The field name does not follow that id,
   * so searching the code for the id will not lead here.
   */
  @NonNull
  public final MaterialTextView observedTextTv;

  @NonNull
  public final MaterialCardView childAvatarCard;

  @NonNull
  public final AppCompatImageView childAvatarIv;

  @NonNull
  public final MaterialCardView childDetailsCard;

  @NonNull
  public final AppCompatImageView childDetailsEditBtn;

  @NonNull
  public final TextView childDetailsSaveBtn;

  @NonNull
  public final RecyclerView childProfileActivityRv;

  @NonNull
  public final TextView childProfileAvatarUpdate;

  @NonNull
  public final MaterialTextView childProfileDob;

  @NonNull
  public final TextView childProfileDobLabel;

  @NonNull
  public final MaterialTextView childProfileGender;

  @NonNull
  public final TextView childProfileGenderLabel;

  @NonNull
  public final MaterialTextView childProfileName;

  @NonNull
  public final EditText childProfileNameEdit;

  @NonNull
  public final TextView childProfileNameLabel;

  @NonNull
  public final TextView childProfileVideosWatchedCount;

  @NonNull
  public final EditText contactEmailEt;

  @NonNull
  public final TextView contactEmailTv;

  /**
   * Filled from the EditText whose id is contact_phone_et. As with observedTextTv, the field name
   * and the id differ.
   */
  @NonNull
  public final EditText extraDetailInput;

  @NonNull
  public final TextView contactPhoneTv;

  @NonNull
  public final DonutChart donutChart;

  @NonNull
  public final ConstraintLayout editChildProfileContainer;

  @NonNull
  public final LinearLayoutCompat emailPhoneLayout;

  @NonNull
  public final AppCompatSpinner genderSpinner;

  @NonNull
  public final AppCompatSpinner hourSpinner;

  /**
   * Not a view but a nested binding built from the view with id included_current_plan. The
   * included layout's own children are reached through this object rather than through fields
   * here.
   */
  @NonNull
  public final CurrentPlanBinding includedCurrentPlan;

  @NonNull
  public final AppCompatImageView introIcon;

  @NonNull
  public final MaterialCardView introRedirectCard;

  @NonNull
  public final MaterialTextView introRedirectText;

  @NonNull
  public final MaterialCardView logoutCard;

  @NonNull
  public final AppCompatSpinner minSpinner;

  @NonNull
  public final AppCompatSpinner monthSpinner;

  @NonNull
  public final ScrollView profileDetailsLayout;

  @NonNull
  public final AppCompatImageView showBadges;

  @NonNull
  public final AppCompatImageView showInsights;

  @NonNull
  public final AppCompatImageView showMoreDown;

  @NonNull
  public final TextView showMoreProfile;

  @NonNull
  public final AppCompatImageView showMoreUp;

  @NonNull
  public final AppCompatButton signupButton;

  @NonNull
  public final LinearLayoutCompat signupLayout;

  @NonNull
  public final LinearLayoutCompat timerContainer;

  @NonNull
  public final AppCompatImageView timerDetailsEditBtn;

  @NonNull
  public final TextView timerDetailsSaveBtn;

  @NonNull
  public final TextView timerValueTv;

  @NonNull
  public final AppCompatSpinner yearSpinner;

  /**
   * Argument order must match the call at the end of bind exactly. Many parameters share a type
   * (TextView, MaterialCardView, AppCompatSpinner, AppCompatImageView), so swapping two of them
   * still compiles and silently wires the wrong view to a field. No null checks are done here; the
   * NonNull contract holds only because bind breaks out before construction whenever a lookup
   * returns null.
   */
  public FragmentChildProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aboutMeContainer, @NonNull MaterialTextView appVersionTv,
      @NonNull LottieAnimationView badgeIv2, @NonNull MaterialCardView badgesCard,
      @NonNull MaterialTextView badgesHeadingTv, @NonNull AppCompatImageView badgesIv,
      @NonNull MaterialTextView badgesMsgTv, @NonNull MaterialCardView booksRedirectCard,
      @NonNull MaterialTextView booksRedirectText, @NonNull MaterialCardView childAvatarCard,
      @NonNull AppCompatImageView childAvatarIv, @NonNull MaterialCardView childDetailsCard,
      @NonNull AppCompatImageView childDetailsEditBtn, @NonNull TextView childDetailsSaveBtn,
      @NonNull LinearLayoutCompat childDob, @NonNull RecyclerView childProfileActivityRv,
      @NonNull TextView childProfileActivityTitle, @NonNull TextView childProfileAvatarUpdate,
      @NonNull ConstraintLayout childProfileContainer, @NonNull MaterialTextView childProfileDob,
      @NonNull TextView childProfileDobLabel,
      @NonNull MaterialTextView childProfileEarnedStars, @NonNull TextView childProfileEmailLabel,
      @NonNull MaterialTextView childProfileGender, @NonNull TextView childProfileGenderLabel,
      @NonNull TextView childProfileMobileLabel, @NonNull MaterialTextView childProfileName,
      @NonNull EditText childProfileNameEdit, @NonNull TextView childProfileNameLabel,
      @NonNull RelativeLayout childProfileStarsLayout,
      @NonNull TextView childProfileTimerTitle,
      @NonNull ConstraintLayout childProfileTopContainer,
      @NonNull TextView childProfileVideosWatched,
      @NonNull TextView childProfileVideosWatchedCount, @NonNull EditText contactEmailEt,
      @NonNull TextView contactEmailTv, @NonNull EditText contactPhoneEt,
      @NonNull TextView contactPhoneTv, @NonNull View divider1, @NonNull DonutChart donutChart,
      @NonNull ConstraintLayout editChildProfileContainer,
      @NonNull LinearLayoutCompat emailPhoneLayout, @NonNull AppCompatSpinner genderSpinner,
      @NonNull MaterialCardView genderSpinnerBox, @NonNull AppCompatSpinner hourSpinner,
      @NonNull MaterialCardView hourSpinnerBox, @NonNull CurrentPlanBinding includedCurrentPlan,
      @NonNull MaterialCardView insightsCard, @NonNull TextView insightsCardTitle,
      @NonNull AppCompatImageView introIcon, @NonNull MaterialCardView introRedirectCard,
      @NonNull MaterialTextView introRedirectText, @NonNull MaterialCardView logoutCard,
      @NonNull MaterialTextView logoutText, @NonNull AppCompatSpinner minSpinner,
      @NonNull MaterialCardView minSpinnerBox, @NonNull AppCompatSpinner monthSpinner,
      @NonNull MaterialCardView monthSpinnerBox, @NonNull ScrollView profileDetailsLayout,
      @NonNull AppCompatImageView showBadges, @NonNull AppCompatImageView showInsights,
      @NonNull AppCompatImageView showMoreDown, @NonNull TextView showMoreProfile,
      @NonNull AppCompatImageView showMoreUp, @NonNull AppCompatButton signupButton,
      @NonNull LinearLayoutCompat signupLayout, @NonNull AppCompatImageView timerColon,
      @NonNull LinearLayoutCompat timerContainer,
      @NonNull AppCompatImageView timerDetailsEditBtn, @NonNull TextView timerDetailsSaveBtn,
      @NonNull TextView timerValueTv, @NonNull AppCompatSpinner yearSpinner,
      @NonNull MaterialCardView yearSpinnerBox) {
    // Each stored parameter goes to the field of the same name, except booksRedirectText and
    // contactPhoneEt, which are stored under different names below.
    this.rootView = rootView;
    this.appVersionTv = appVersionTv;
    this.badgeIv2 = badgeIv2;
    this.badgesCard = badgesCard;
    this.badgesHeadingTv = badgesHeadingTv;
    this.booksRedirectCard = booksRedirectCard;
    // The books_redirect_text view ends up in observedTextTv, so code that changes one must look
    // for it under this name.
    this.observedTextTv = booksRedirectText;
    this.childAvatarCard = childAvatarCard;
    this.childAvatarIv = childAvatarIv;
    this.childDetailsCard = childDetailsCard;
    this.childDetailsEditBtn = childDetailsEditBtn;
    this.childDetailsSaveBtn = childDetailsSaveBtn;
    this.childProfileActivityRv = childProfileActivityRv;
    this.childProfileAvatarUpdate = childProfileAvatarUpdate;
    this.childProfileDob = childProfileDob;
    this.childProfileDobLabel = childProfileDobLabel;
    this.childProfileGender = childProfileGender;
    this.childProfileGenderLabel = childProfileGenderLabel;
    this.childProfileName = childProfileName;
    this.childProfileNameEdit = childProfileNameEdit;
    this.childProfileNameLabel = childProfileNameLabel;
    this.childProfileVideosWatchedCount = childProfileVideosWatchedCount;
    this.contactEmailEt = contactEmailEt;
    this.contactEmailTv = contactEmailTv;
    // The contact_phone_et input ends up in extraDetailInput, while its neighbouring
    // contactPhoneTv keeps its own name.
    this.extraDetailInput = contactPhoneEt;
    this.contactPhoneTv = contactPhoneTv;
    this.donutChart = donutChart;
    this.editChildProfileContainer = editChildProfileContainer;
    this.emailPhoneLayout = emailPhoneLayout;
    this.genderSpinner = genderSpinner;
    this.hourSpinner = hourSpinner;
    this.includedCurrentPlan = includedCurrentPlan;
    this.introIcon = introIcon;
    this.introRedirectCard = introRedirectCard;
    this.introRedirectText = introRedirectText;
    this.logoutCard = logoutCard;
    this.minSpinner = minSpinner;
    this.monthSpinner = monthSpinner;
    this.profileDetailsLayout = profileDetailsLayout;
    this.showBadges = showBadges;
    this.showInsights = showInsights;
    this.showMoreDown = showMoreDown;
    this.showMoreProfile = showMoreProfile;
    this.showMoreUp = showMoreUp;
    this.signupButton = signupButton;
    this.signupLayout = signupLayout;
    this.timerContainer = timerContainer;
    this.timerDetailsEditBtn = timerDetailsEditBtn;
    this.timerDetailsSaveBtn = timerDetailsSaveBtn;
    this.timerValueTv = timerValueTv;
    this.yearSpinner = yearSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored reference without any lookup, so repeated calls yield the identical
    // instance.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. LayoutInflater then has no parent to build
   * LayoutParams from, so layout_ attributes on the layout's root element that depend on a parent
   * are not applied until the view is added somewhere.
   */
  @NonNull
  public static FragmentChildProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. With true and a null parent, the
   * addView call below throws a NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static FragmentChildProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets the inflater build LayoutParams that suit the
    // parent's type without adding the view. The add is then done by hand on the next lines, so
    // attaching stays a separate, visible step.
    View root = inflater.inflate(R.layout.fragment_child_profile, parent, false);
    // The root is added to the parent before bind runs. If bind later throws for a missing id, the
    // view stays attached to the parent even though no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the freshly inflated root, so every lookup below searches only this new tree,
    // not the parent's other children.
    return bind(root);
  }

  /**
   * Resolves all required ids under rootView, including the root itself, and builds the binding.
   * The only results are a complete binding or an exception: a NullPointerException for an absent
   * id, or a ClassCastException when a found view or the root has an unexpected type.
   */
  @NonNull
  public static FragmentChildProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the search.
    int id;
    // A labelled block stands in for a chain of nested ifs. Every break jumps to the code after
    // the block with id still holding the lookup that failed, and the only normal way out of the
    // block is the return near its end, so reaching the throw always means something was missing.
    missingId: {
      // id is set before each lookup rather than after, so that when a break happens it names
      // exactly the view that came back null.
      id = R.id.about_me_container;
      // findViewById checks rootView and its descendants and returns the first view in tree order
      // with a matching id. If two views share an id, the first one found is bound and the other
      // is not reachable through this class.
      ConstraintLayout aboutMeContainer = rootView.findViewById(id);
      if (aboutMeContainer == null) {
        break missingId;
      }

      id = R.id.app_version_tv;
      // findViewById is generic, so the cast to the declared type happens at this assignment. A
      // view with the right id but an incompatible class throws ClassCastException here, not the
      // missing-id exception below.
      MaterialTextView appVersionTv = rootView.findViewById(id);
      if (appVersionTv == null) {
        break missingId;
      }

      id = R.id.badge_iv2;
      LottieAnimationView badgeIv2 = rootView.findViewById(id);
      if (badgeIv2 == null) {
        break missingId;
      }

      id = R.id.badges_card;
      MaterialCardView badgesCard = rootView.findViewById(id);
      if (badgesCard == null) {
        break missingId;
      }

      id = R.id.badges_heading_tv;
      MaterialTextView badgesHeadingTv = rootView.findViewById(id);
      if (badgesHeadingTv == null) {
        break missingId;
      }

      id = R.id.badges_iv;
      AppCompatImageView badgesIv = rootView.findViewById(id);
      if (badgesIv == null) {
        break missingId;
      }

      id = R.id.badges_msg_tv;
      MaterialTextView badgesMsgTv = rootView.findViewById(id);
      if (badgesMsgTv == null) {
        break missingId;
      }

      id = R.id.books_redirect_card;
      MaterialCardView booksRedirectCard = rootView.findViewById(id);
      if (booksRedirectCard == null) {
        break missingId;
      }

      id = R.id.books_redirect_text;
      MaterialTextView booksRedirectText = rootView.findViewById(id);
      if (booksRedirectText == null) {
        break missingId;
      }

      id = R.id.child_avatar_card;
      MaterialCardView childAvatarCard = rootView.findViewById(id);
      if (childAvatarCard == null) {
        break missingId;
      }

      id = R.id.child_avatar_iv;
      AppCompatImageView childAvatarIv = rootView.findViewById(id);
      if (childAvatarIv == null) {
        break missingId;
      }

      id = R.id.child_details_card;
      MaterialCardView childDetailsCard = rootView.findViewById(id);
      if (childDetailsCard == null) {
        break missingId;
      }

      id = R.id.child_details_edit_btn;
      AppCompatImageView childDetailsEditBtn = rootView.findViewById(id);
      if (childDetailsEditBtn == null) {
        break missingId;
      }

      id = R.id.child_details_save_btn;
      TextView childDetailsSaveBtn = rootView.findViewById(id);
      if (childDetailsSaveBtn == null) {
        break missingId;
      }

      // This id refers to a container (LinearLayoutCompat) rather than a text view, so a layout
      // that replaces it with a different kind of group fails with a ClassCastException at this
      // point.
      id = R.id.child_dob;
      LinearLayoutCompat childDob = rootView.findViewById(id);
      if (childDob == null) {
        break missingId;
      }

      id = R.id.child_profile_activity_rv;
      RecyclerView childProfileActivityRv = rootView.findViewById(id);
      if (childProfileActivityRv == null) {
        break missingId;
      }

      id = R.id.child_profile_activity_title;
      TextView childProfileActivityTitle = rootView.findViewById(id);
      if (childProfileActivityTitle == null) {
        break missingId;
      }

      id = R.id.child_profile_avatar_update;
      TextView childProfileAvatarUpdate = rootView.findViewById(id);
      if (childProfileAvatarUpdate == null) {
        break missingId;
      }

      // Lookup order follows the id names roughly alphabetically, not their place in the layout.
      // When several ids are missing, only the one that comes first in this sequence is reported,
      // and each fix may reveal the next.
      id = R.id.child_profile_container;
      ConstraintLayout childProfileContainer = rootView.findViewById(id);
      if (childProfileContainer == null) {
        break missingId;
      }

      id = R.id.child_profile_dob;
      MaterialTextView childProfileDob = rootView.findViewById(id);
      if (childProfileDob == null) {
        break missingId;
      }

      id = R.id.child_profile_dob_label;
      TextView childProfileDobLabel = rootView.findViewById(id);
      if (childProfileDobLabel == null) {
        break missingId;
      }

      id = R.id.child_profile_earned_stars;
      MaterialTextView childProfileEarnedStars = rootView.findViewById(id);
      if (childProfileEarnedStars == null) {
        break missingId;
      }

      id = R.id.child_profile_email_label;
      TextView childProfileEmailLabel = rootView.findViewById(id);
      if (childProfileEmailLabel == null) {
        break missingId;
      }

      id = R.id.child_profile_gender;
      MaterialTextView childProfileGender = rootView.findViewById(id);
      if (childProfileGender == null) {
        break missingId;
      }

      id = R.id.child_profile_gender_label;
      TextView childProfileGenderLabel = rootView.findViewById(id);
      if (childProfileGenderLabel == null) {
        break missingId;
      }

      id = R.id.child_profile_mobile_label;
      TextView childProfileMobileLabel = rootView.findViewById(id);
      if (childProfileMobileLabel == null) {
        break missingId;
      }

      id = R.id.child_profile_name;
      MaterialTextView childProfileName = rootView.findViewById(id);
      if (childProfileName == null) {
        break missingId;
      }

      id = R.id.child_profile_name_edit;
      EditText childProfileNameEdit = rootView.findViewById(id);
      if (childProfileNameEdit == null) {
        break missingId;
      }

      id = R.id.child_profile_name_label;
      TextView childProfileNameLabel = rootView.findViewById(id);
      if (childProfileNameLabel == null) {
        break missingId;
      }

      id = R.id.child_profile_stars_layout;
      RelativeLayout childProfileStarsLayout = rootView.findViewById(id);
      if (childProfileStarsLayout == null) {
        break missingId;
      }

      id = R.id.child_profile_timer_title;
      TextView childProfileTimerTitle = rootView.findViewById(id);
      if (childProfileTimerTitle == null) {
        break missingId;
      }

      id = R.id.child_profile_top_container;
      ConstraintLayout childProfileTopContainer = rootView.findViewById(id);
      if (childProfileTopContainer == null) {
        break missingId;
      }

      id = R.id.child_profile_videos_watched;
      TextView childProfileVideosWatched = rootView.findViewById(id);
      if (childProfileVideosWatched == null) {
        break missingId;
      }

      id = R.id.child_profile_videos_watched_count;
      TextView childProfileVideosWatchedCount = rootView.findViewById(id);
      if (childProfileVideosWatchedCount == null) {
        break missingId;
      }

      id = R.id.contact_email_et;
      EditText contactEmailEt = rootView.findViewById(id);
      if (contactEmailEt == null) {
        break missingId;
      }

      id = R.id.contact_email_tv;
      TextView contactEmailTv = rootView.findViewById(id);
      if (contactEmailTv == null) {
        break missingId;
      }

      id = R.id.contact_phone_et;
      EditText contactPhoneEt = rootView.findViewById(id);
      if (contactPhoneEt == null) {
        break missingId;
      }

      id = R.id.contact_phone_tv;
      TextView contactPhoneTv = rootView.findViewById(id);
      if (contactPhoneTv == null) {
        break missingId;
      }

      id = R.id.divider_1;
      // Typed as plain View, so any view class with this id passes; only its absence is checked.
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.donut_chart;
      DonutChart donutChart = rootView.findViewById(id);
      if (donutChart == null) {
        break missingId;
      }

      id = R.id.edit_child_profile_container;
      ConstraintLayout editChildProfileContainer = rootView.findViewById(id);
      if (editChildProfileContainer == null) {
        break missingId;
      }

      id = R.id.email_phone_layout;
      LinearLayoutCompat emailPhoneLayout = rootView.findViewById(id);
      if (emailPhoneLayout == null) {
        break missingId;
      }

      id = R.id.gender_spinner;
      AppCompatSpinner genderSpinner = rootView.findViewById(id);
      if (genderSpinner == null) {
        break missingId;
      }

      id = R.id.gender_spinner_box;
      MaterialCardView genderSpinnerBox = rootView.findViewById(id);
      if (genderSpinnerBox == null) {
        break missingId;
      }

      id = R.id.hour_spinner;
      AppCompatSpinner hourSpinner = rootView.findViewById(id);
      if (hourSpinner == null) {
        break missingId;
      }

      id = R.id.hour_spinner_box;
      MaterialCardView hourSpinnerBox = rootView.findViewById(id);
      if (hourSpinnerBox == null) {
        break missingId;
      }

      id = R.id.included_current_plan;
      // The included block is first found as a plain View, whatever its actual class, and is only
      // checked for presence here; its inner structure is handled on the next step.
      View includedCurrentPlan = rootView.findViewById(id);
      if (includedCurrentPlan == null) {
        break missingId;
      }
      // CurrentPlanBinding.bind runs in the middle of this pass, after the lookups above and
      // before those below. Whatever it does with the included view's children therefore happens
      // before later ids such as insights_card are checked.
      CurrentPlanBinding binding_includedCurrentPlan = CurrentPlanBinding.bind(includedCurrentPlan);

      id = R.id.insights_card;
      MaterialCardView insightsCard = rootView.findViewById(id);
      if (insightsCard == null) {
        break missingId;
      }

      id = R.id.insights_card_title;
      TextView insightsCardTitle = rootView.findViewById(id);
      if (insightsCardTitle == null) {
        break missingId;
      }

      id = R.id.intro_icon;
      AppCompatImageView introIcon = rootView.findViewById(id);
      if (introIcon == null) {
        break missingId;
      }

      id = R.id.intro_redirect_card;
      MaterialCardView introRedirectCard = rootView.findViewById(id);
      if (introRedirectCard == null) {
        break missingId;
      }

      id = R.id.intro_redirect_text;
      MaterialTextView introRedirectText = rootView.findViewById(id);
      if (introRedirectText == null) {
        break missingId;
      }

      id = R.id.logout_card;
      MaterialCardView logoutCard = rootView.findViewById(id);
      if (logoutCard == null) {
        break missingId;
      }

      id = R.id.logout_text;
      MaterialTextView logoutText = rootView.findViewById(id);
      if (logoutText == null) {
        break missingId;
      }

      id = R.id.min_spinner;
      AppCompatSpinner minSpinner = rootView.findViewById(id);
      if (minSpinner == null) {
        break missingId;
      }

      id = R.id.min_spinner_box;
      MaterialCardView minSpinnerBox = rootView.findViewById(id);
      if (minSpinnerBox == null) {
        break missingId;
      }

      id = R.id.month_spinner;
      AppCompatSpinner monthSpinner = rootView.findViewById(id);
      if (monthSpinner == null) {
        break missingId;
      }

      id = R.id.month_spinner_box;
      MaterialCardView monthSpinnerBox = rootView.findViewById(id);
      if (monthSpinnerBox == null) {
        break missingId;
      }

      id = R.id.profile_details_layout;
      // A ScrollView is required here. A layout that changes this container to another scrolling
      // class breaks the typed lookup at this assignment rather than failing later.
      ScrollView profileDetailsLayout = rootView.findViewById(id);
      if (profileDetailsLayout == null) {
        break missingId;
      }

      id = R.id.show_badges;
      AppCompatImageView showBadges = rootView.findViewById(id);
      if (showBadges == null) {
        break missingId;
      }

      id = R.id.show_insights;
      AppCompatImageView showInsights = rootView.findViewById(id);
      if (showInsights == null) {
        break missingId;
      }

      id = R.id.show_more_down;
      AppCompatImageView showMoreDown = rootView.findViewById(id);
      if (showMoreDown == null) {
        break missingId;
      }

      id = R.id.show_more_profile;
      TextView showMoreProfile = rootView.findViewById(id);
      if (showMoreProfile == null) {
        break missingId;
      }

      id = R.id.show_more_up;
      AppCompatImageView showMoreUp = rootView.findViewById(id);
      if (showMoreUp == null) {
        break missingId;
      }

      id = R.id.signup_btn;
      AppCompatButton signupButton = rootView.findViewById(id);
      if (signupButton == null) {
        break missingId;
      }

      id = R.id.signup_layout;
      LinearLayoutCompat signupLayout = rootView.findViewById(id);
      if (signupLayout == null) {
        break missingId;
      }

      id = R.id.timer_colon;
      // Every id in this sequence is required, decorative ones included. Removing any of them from
      // the layout makes bind throw even if no caller uses that view.
      AppCompatImageView timerColon = rootView.findViewById(id);
      if (timerColon == null) {
        break missingId;
      }

      id = R.id.timer_container;
      LinearLayoutCompat timerContainer = rootView.findViewById(id);
      if (timerContainer == null) {
        break missingId;
      }

      id = R.id.timer_details_edit_btn;
      AppCompatImageView timerDetailsEditBtn = rootView.findViewById(id);
      if (timerDetailsEditBtn == null) {
        break missingId;
      }

      id = R.id.timer_details_save_btn;
      TextView timerDetailsSaveBtn = rootView.findViewById(id);
      if (timerDetailsSaveBtn == null) {
        break missingId;
      }

      id = R.id.timer_value_tv;
      TextView timerValueTv = rootView.findViewById(id);
      if (timerValueTv == null) {
        break missingId;
      }

      id = R.id.year_spinner;
      AppCompatSpinner yearSpinner = rootView.findViewById(id);
      if (yearSpinner == null) {
        break missingId;
      }

      // The final lookup; once it passes, every required id is known to be present with a
      // compatible type.
      id = R.id.year_spinner_box;
      MaterialCardView yearSpinnerBox = rootView.findViewById(id);
      if (yearSpinnerBox == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root element to be a ConstraintLayout. It runs
      // only after all lookups succeed, so a wrong root type surfaces as a ClassCastException
      // rather than a missing-id message.
      return new FragmentChildProfileBinding((ConstraintLayout) rootView, aboutMeContainer,
          appVersionTv, badgeIv2, badgesCard, badgesHeadingTv, badgesIv, badgesMsgTv,
          booksRedirectCard, booksRedirectText, childAvatarCard, childAvatarIv, childDetailsCard,
          childDetailsEditBtn, childDetailsSaveBtn, childDob, childProfileActivityRv,
          childProfileActivityTitle, childProfileAvatarUpdate, childProfileContainer, childProfileDob,
          childProfileDobLabel, childProfileEarnedStars, childProfileEmailLabel, childProfileGender,
          childProfileGenderLabel, childProfileMobileLabel, childProfileName, childProfileNameEdit,
          childProfileNameLabel, childProfileStarsLayout, childProfileTimerTitle,
          childProfileTopContainer, childProfileVideosWatched, childProfileVideosWatchedCount,
          contactEmailEt, contactEmailTv, contactPhoneEt, contactPhoneTv, divider1, donutChart,
          editChildProfileContainer, emailPhoneLayout, genderSpinner, genderSpinnerBox, hourSpinner,
          hourSpinnerBox, binding_includedCurrentPlan, insightsCard, insightsCardTitle, introIcon,
          introRedirectCard, introRedirectText, logoutCard, logoutText, minSpinner, minSpinnerBox,
          monthSpinner, monthSpinnerBox, profileDetailsLayout, showBadges, showInsights,
          showMoreDown, showMoreProfile, showMoreUp, signupButton, signupLayout, timerColon,
          timerContainer, timerDetailsEditBtn, timerDetailsSaveBtn, timerValueTv, yearSpinner,
          yearSpinnerBox);
    }
    // getResourceName turns the failing id into its full package:type/entry form. For example, if
    // badges_card were absent, the break after that lookup leaves id equal to R.id.badges_card,
    // and the message reads "Missing required view with ID: <package>:id/badges_card".
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a binding whose
    // NonNull fields are unset. Code that inflates this layout must either guarantee every id
    // exists or be ready for this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
