/*
 * Binds the fragment_live_class_details layout: a FrameLayout root holding calendar controls,
 * package lists, a chat button, a loader and two included upcoming-session blocks. inflate hands
 * the new tree to bind, which walks nineteen ids in order. For the two session ids, bind does not
 * keep the raw view; it passes the view to LiveClassUpcomingBinding.bind and stores the nested
 * binding. If a plain lookup returns null, bind throws a NullPointerException with that id's
 * resource name; otherwise it casts the root to FrameLayout and constructs the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.ui.customview.CustomCalendarView;

public final class LiveClassDetailsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat enrolledLiveClassesUpcomingLayout;

  @NonNull
  public final ImageView calendarDropdownIcon;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final MaterialCardView liveClassesCalendarIconLayout;

  @NonNull
  public final CustomCalendarView liveClassesCustomCalendar;

  @NonNull
  public final MaterialTextView liveClassesNoBookingTv;

  @NonNull
  public final MaterialTextView packagesTitle;

  @NonNull
  public final ExtendedFloatingActionButton liveClassesWhatsappChat;

  @NonNull
  public final ConstraintLayout loaderLayout;

  @NonNull
  public final RecyclerView otherCoursePackageRv;

  @NonNull
  public final MaterialCardView otherPackagesLabel;

  @NonNull
  public final ImageView otherPackagesLabelIcon;

  @NonNull
  public final NestedScrollView packageDetailsRoot;

  @NonNull
  public final LiveClassUpcomingBinding upcomingSession1;

  @NonNull
  public final LiveClassUpcomingBinding upcomingSession2;

  @NonNull
  public final RecyclerView validPackagesRv;

  /**
   * Arguments are positional, and several slots share a type: four MaterialCardViews, three
   * ImageViews, two RecyclerViews and two LiveClassUpcomingBindings. The call in bind must keep
   * this order, or views land in the wrong fields with no compile error.
   */
  public LiveClassDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView enrolledLiveClassesCard,
      @NonNull LinearLayoutCompat enrolledLiveClassesUpcomingLayout,
      @NonNull ImageView liveClassesCalendarDropdownIcon,
      @NonNull ImageView liveClassesCalendarIcon,
      @NonNull MaterialCardView liveClassesCalendarIconLayout,
      @NonNull CustomCalendarView liveClassesCustomCalendar,
      @NonNull FragmentContainerView liveClassesEnrollmentFragmentContainer,
      @NonNull MaterialTextView liveClassesNoBookingTv,
      @NonNull MaterialCardView liveClassesPackageCard,
      @NonNull MaterialTextView liveClassesPackagesTitle,
      @NonNull ExtendedFloatingActionButton liveClassesWhatsappChat,
      @NonNull ConstraintLayout loaderLayout, @NonNull RecyclerView otherCoursePackageRv,
      @NonNull MaterialCardView otherPackagesLabel, @NonNull ImageView otherPackagesLabelIcon,
      @NonNull NestedScrollView packageDetailsRoot,
      @NonNull LiveClassUpcomingBinding upcomingSession1,
      @NonNull LiveClassUpcomingBinding upcomingSession2, @NonNull RecyclerView validPackagesRv) {
    this.rootView = rootView;
    this.enrolledLiveClassesUpcomingLayout = enrolledLiveClassesUpcomingLayout;
    // The calendar icons are renamed: live_classes_calendar_dropdown_icon feeds
    // calendarDropdownIcon, and live_classes_calendar_icon feeds calendarIcon.
    this.calendarDropdownIcon = liveClassesCalendarDropdownIcon;
    this.calendarIcon = liveClassesCalendarIcon;
    this.liveClassesCalendarIconLayout = liveClassesCalendarIconLayout;
    this.liveClassesCustomCalendar = liveClassesCustomCalendar;
    this.liveClassesNoBookingTv = liveClassesNoBookingTv;
    // packagesTitle holds the view found under live_classes_packages_title.
    this.packagesTitle = liveClassesPackagesTitle;
    this.liveClassesWhatsappChat = liveClassesWhatsappChat;
    this.loaderLayout = loaderLayout;
    this.otherCoursePackageRv = otherCoursePackageRv;
    this.otherPackagesLabel = otherPackagesLabel;
    this.otherPackagesLabelIcon = otherPackagesLabelIcon;
    this.packageDetailsRoot = packageDetailsRoot;
    // These two fields hold nested bindings built from the included session views, not the views
    // themselves.
    this.upcomingSession1 = upcomingSession1;
    this.upcomingSession2 = upcomingSession2;
    this.validPackagesRv = validPackagesRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveClassDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent with attachToParent false, so the parent is never
    // touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveClassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's own root, which bind
    // requires to be a FrameLayout. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_class_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveClassDetailsBinding bind(@NonNull View rootView) {
    int id;
    // This is a labelled block. Each failed plain lookup breaks out with id set to the identifier
    // just tried, skipping the return and reaching the throw after the block.
    missingId: {
      id = R.id.enrolled_live_classes_card;
      // The generic findViewById result is cast to the variable's type. A view of a different
      // class under an id raises ClassCastException rather than reaching the null path.
      MaterialCardView enrolledLiveClassesCard = rootView.findViewById(id);
      if (enrolledLiveClassesCard == null) {
        break missingId;
      }

      id = R.id.enrolled_live_classes_upcoming_layout;
      LinearLayoutCompat enrolledLiveClassesUpcomingLayout = rootView.findViewById(id);
      if (enrolledLiveClassesUpcomingLayout == null) {
        break missingId;
      }

      id = R.id.live_classes_calendar_dropdown_icon;
      ImageView liveClassesCalendarDropdownIcon = rootView.findViewById(id);
      if (liveClassesCalendarDropdownIcon == null) {
        break missingId;
      }

      id = R.id.live_classes_calendar_icon;
      ImageView liveClassesCalendarIcon = rootView.findViewById(id);
      if (liveClassesCalendarIcon == null) {
        break missingId;
      }

      id = R.id.live_classes_calendar_icon_layout;
      MaterialCardView liveClassesCalendarIconLayout = rootView.findViewById(id);
      if (liveClassesCalendarIconLayout == null) {
        break missingId;
      }

      id = R.id.live_classes_custom_calendar;
      // The view under live_classes_custom_calendar must be a CustomCalendarView or a subclass of
      // it, or this assignment fails with ClassCastException.
      CustomCalendarView liveClassesCustomCalendar = rootView.findViewById(id);
      if (liveClassesCustomCalendar == null) {
        break missingId;
      }

      id = R.id.live_classes_enrollment_fragment_container;
      // This lookup finds only the container view; binding does not create, find or touch any
      // fragment placed in it.
      FragmentContainerView liveClassesEnrollmentFragmentContainer = rootView.findViewById(id);
      if (liveClassesEnrollmentFragmentContainer == null) {
        break missingId;
      }

      id = R.id.live_classes_no_booking_tv;
      MaterialTextView liveClassesNoBookingTv = rootView.findViewById(id);
      if (liveClassesNoBookingTv == null) {
        break missingId;
      }

      id = R.id.live_classes_package_card;
      MaterialCardView liveClassesPackageCard = rootView.findViewById(id);
      if (liveClassesPackageCard == null) {
        break missingId;
      }

      id = R.id.live_classes_packages_title;
      MaterialTextView liveClassesPackagesTitle = rootView.findViewById(id);
      if (liveClassesPackagesTitle == null) {
        break missingId;
      }

      id = R.id.live_classes_whatsapp_chat;
      ExtendedFloatingActionButton liveClassesWhatsappChat = rootView.findViewById(id);
      if (liveClassesWhatsappChat == null) {
        break missingId;
      }

      id = R.id.loader_layout;
      ConstraintLayout loaderLayout = rootView.findViewById(id);
      if (loaderLayout == null) {
        break missingId;
      }

      id = R.id.other_course_package_rv;
      RecyclerView otherCoursePackageRv = rootView.findViewById(id);
      if (otherCoursePackageRv == null) {
        break missingId;
      }

      id = R.id.other_packages_label;
      MaterialCardView otherPackagesLabel = rootView.findViewById(id);
      if (otherPackagesLabel == null) {
        break missingId;
      }

      id = R.id.other_packages_label_icon;
      ImageView otherPackagesLabelIcon = rootView.findViewById(id);
      if (otherPackagesLabelIcon == null) {
        break missingId;
      }

      id = R.id.package_details_root;
      NestedScrollView packageDetailsRoot = rootView.findViewById(id);
      if (packageDetailsRoot == null) {
        break missingId;
      }

      id = R.id.upcoming_session_1;
      // The session block is looked up as a plain View because it is an included layout. The null
      // check here covers only whether the include is present, not the views inside it.
      View upcomingSession1 = rootView.findViewById(id);
      if (upcomingSession1 == null) {
        break missingId;
      }
      // Delegates to the nested binding's own bind. If that call throws, the exception propagates
      // unchanged, and the upcoming_session_2 and valid_packages_rv checks never run.
      LiveClassUpcomingBinding binding_upcomingSession1 = LiveClassUpcomingBinding.bind(upcomingSession1);

      id = R.id.upcoming_session_2;
      View upcomingSession2 = rootView.findViewById(id);
      if (upcomingSession2 == null) {
        break missingId;
      }
      // This is the same delegation as for the first session, done only after upcoming_session_1
      // was found and bound.
      LiveClassUpcomingBinding binding_upcomingSession2 = LiveClassUpcomingBinding.bind(upcomingSession2);

      id = R.id.valid_packages_rv;
      RecyclerView validPackagesRv = rootView.findViewById(id);
      if (validPackagesRv == null) {
        break missingId;
      }

      // This is reached only when every id resolved and both nested binds returned. The root cast
      // follows all lookups, so a missing view is reported before a wrong root class.
      return new LiveClassDetailsBinding((FrameLayout) rootView, enrolledLiveClassesCard,
          enrolledLiveClassesUpcomingLayout, liveClassesCalendarDropdownIcon,
          liveClassesCalendarIcon, liveClassesCalendarIconLayout, liveClassesCustomCalendar,
          liveClassesEnrollmentFragmentContainer, liveClassesNoBookingTv, liveClassesPackageCard,
          liveClassesPackagesTitle, liveClassesWhatsappChat, loaderLayout, otherCoursePackageRv,
          otherPackagesLabel, otherPackagesLabelIcon, packageDetailsRoot, binding_upcomingSession1,
          binding_upcomingSession2, validPackagesRv);
    }
    // For example, with no loader_layout in the tree, the first eleven lookups pass, the block
    // exits with that id, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
