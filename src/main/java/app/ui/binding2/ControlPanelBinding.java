/*
 * Gives typed access to the control_panel layout under a ConstraintLayout root: a result text, ten
 * buttons, two image buttons, an animation, a title, a message text and an image. The
 * three-argument inflate creates the tree and passes its root to bind. bind looks up 25 ids in a
 * fixed order and, once all are found, hands them to the constructor, which keeps the exposed
 * views in final fields. Instances share no state, and each holder points into exactly one
 * inflated tree.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class ControlPanelBinding implements ViewBinding {
    /**
     * Same object that getRoot returns, kept with its concrete ConstraintLayout type for callers
     * that need it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Argument order matters here. bind passes result first, and it arrives as binderPadPaid. app1
     * through app4 become firstButton through fourthButton, and buttonAppBaseline through
     * buttonLauncherMaxHeapLog become fifthButton through tenthButton. The two
     * buttonLauncherNoBaseline parameters become backButton and closeButton; logo, title and
     * txtBaselinePadId become animationView, titleLabel and messageText.
     */
    public ControlPanelBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView binderPadPaid, @NonNull AppCompatButton app1,
            @NonNull AppCompatButton app2, @NonNull AppCompatButton app3,
            @NonNull AppCompatButton app4, @NonNull AppCompatButton buttonAppBaseline,
            @NonNull AppCompatButton buttonAppNoBaseline,
            @NonNull AppCompatButton buttonBottomBarIcon,
            @NonNull AppCompatButton buttonLauncherMaxDensity,
            @NonNull AppCompatButton buttonLauncherMaxHeap,
            @NonNull AppCompatButton buttonLauncherMaxHeapLog,
            @NonNull AppCompatImageButton buttonLauncherNoBaseline,
            @NonNull AppCompatImageButton buttonLauncherNoBaselineAlias,
            @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineHalf,
            @NonNull Guideline guidelineOpenDrawer,
            @NonNull Guideline guidelinePacifyFrames,
            @NonNull Guideline guidelineQuickPanel,
            @NonNull Guideline guidelineResumeOther,
            @NonNull Guideline guidelineStart,
            @NonNull ConstraintLayout layoutPadPaidLauncher,
            @NonNull LottieAnimationView logo, @NonNull AppCompatTextView title,
            @NonNull MaterialTextView txtBaselinePadId, @NonNull ImageView mainImage) {
        // The guidelines and layoutPadPaidLauncher are accepted but not stored;
        // only the fields below are reachable.
        this.rootView = rootView;
        this.firstButton = app1;
        this.secondButton = app2;
        this.thirdButton = app3;
        this.fourthButton = app4;
        this.fifthButton = buttonAppBaseline;
        this.sixthButton = buttonAppNoBaseline;
        this.seventhButton = buttonBottomBarIcon;
        this.eighthButton = buttonLauncherMaxDensity;
        this.ninthButton = buttonLauncherMaxHeap;
        this.tenthButton = buttonLauncherMaxHeapLog;
        this.backButton = buttonLauncherNoBaseline;
        this.closeButton = buttonLauncherNoBaselineAlias;
        this.animationView = logo;
        this.titleLabel = title;
        this.messageText = txtBaselinePadId;
        // Fed by the constructor's first view argument, not its last, because bind passes the
        // result lookup before any button.
        this.result = binderPadPaid;
        this.mainImage = mainImage;
    }


    /**
     * Returns the ConstraintLayout root widened to View, the type the ViewBinding interface
     * declares.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * The ten AppCompatButton fields from here on hold, in order, the views bind finds under
     * first_button through tenth_button.
     */
    @NonNull
    public final AppCompatButton firstButton;

    @NonNull
    public final AppCompatButton secondButton;

    @NonNull
    public final AppCompatButton thirdButton;

    @NonNull
    public final AppCompatButton fourthButton;

    @NonNull
    public final AppCompatButton fifthButton;

    @NonNull
    public final AppCompatButton sixthButton;

    @NonNull
    public final AppCompatButton seventhButton;

    @NonNull
    public final AppCompatButton eighthButton;

    @NonNull
    public final AppCompatButton ninthButton;

    @NonNull
    public final AppCompatButton tenthButton;

    /**
     * Unlike the ten fields above, backButton and closeButton are AppCompatImageButton, matching
     * the views under back_button and close_button.
     */
    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final AppCompatImageButton closeButton;

    /**
     * Holds the LottieAnimationView found under animation_view, which reaches the constructor as
     * its logo parameter.
     */
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final AppCompatTextView titleLabel;

    @NonNull
    public final MaterialTextView messageText;

    /**
     * Holds the MaterialTextView found under the result id; bind looks it up before any other
     * view.
     */
    @NonNull
    public final MaterialTextView result;

    @NonNull
    public final ImageView mainImage;
  @NonNull
  public static ControlPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so a given parent only provides layout parameters. The root is
    // added to the parent before bind runs, so if bind then throws, the half-bound root is already
    // in the parent.
    View root = inflater.inflate(R.layout.control_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlPanelBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // All 25 lookups must succeed, including the seven guidelines and layout_pad_paid_launcher,
    // which no field exposes. A control_panel variant that lacks any of them cannot be bound.
    missingId: {
      id = R.id.result;
      MaterialTextView result = rootView.findViewById(id);
      if (result == null) {
        break missingId;
      }

      id = R.id.first_button;
      AppCompatButton firstButton = rootView.findViewById(id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      AppCompatButton secondButton = rootView.findViewById(id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.third_button;
      AppCompatButton thirdButton = rootView.findViewById(id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.fourth_button;
      AppCompatButton fourthButton = rootView.findViewById(id);
      if (fourthButton == null) {
        break missingId;
      }

      id = R.id.fifth_button;
      AppCompatButton fifthButton = rootView.findViewById(id);
      if (fifthButton == null) {
        break missingId;
      }

      id = R.id.sixth_button;
      AppCompatButton sixthButton = rootView.findViewById(id);
      if (sixthButton == null) {
        break missingId;
      }

      id = R.id.seventh_button;
      AppCompatButton seventhButton = rootView.findViewById(id);
      if (seventhButton == null) {
        break missingId;
      }

      id = R.id.eighth_button;
      AppCompatButton eighthButton = rootView.findViewById(id);
      if (eighthButton == null) {
        break missingId;
      }

      id = R.id.ninth_button;
      AppCompatButton ninthButton = rootView.findViewById(id);
      if (ninthButton == null) {
        break missingId;
      }

      id = R.id.tenth_button;
      AppCompatButton tenthButton = rootView.findViewById(id);
      if (tenthButton == null) {
        break missingId;
      }

      id = R.id.back_button;
      AppCompatImageButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      // Guidelines are checked like any other view, so removing one from the layout makes bind
      // throw.
      id = R.id.guideline_end;
      Guideline guidelineEnd = rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_half;
      Guideline guidelineHalf = rootView.findViewById(id);
      if (guidelineHalf == null) {
        break missingId;
      }

      id = R.id.guideline_open_drawer;
      Guideline guidelineOpenDrawer = rootView.findViewById(id);
      if (guidelineOpenDrawer == null) {
        break missingId;
      }

      id = R.id.guideline_pacify_frames;
      Guideline guidelinePacifyFrames = rootView.findViewById(id);
      if (guidelinePacifyFrames == null) {
        break missingId;
      }

      id = R.id.guideline_quick_panel;
      Guideline guidelineQuickPanel = rootView.findViewById(id);
      if (guidelineQuickPanel == null) {
        break missingId;
      }

      id = R.id.guideline_resume_other;
      Guideline guidelineResumeOther = rootView.findViewById(id);
      if (guidelineResumeOther == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = rootView.findViewById(id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.layout_pad_paid_launcher;
      ConstraintLayout layoutPadPaidLauncher = rootView.findViewById(id);
      if (layoutPadPaidLauncher == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.title_label;
      AppCompatTextView titleLabel = rootView.findViewById(id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.message_text;
      MaterialTextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.main_image;
      ImageView mainImage = rootView.findViewById(id);
      if (mainImage == null) {
        break missingId;
      }

      // These arguments follow the constructor's parameter order. Swapping two of the same type,
      // such as two buttons or two guidelines, would still compile but would put the wrong views
      // into the fields.
      return new ControlPanelBinding((ConstraintLayout) rootView, result, firstButton, secondButton,
          thirdButton, fourthButton, fifthButton, sixthButton, seventhButton, eighthButton,
          ninthButton, tenthButton, backButton, closeButton, guidelineEnd, guidelineHalf,
          guidelineOpenDrawer, guidelinePacifyFrames, guidelineQuickPanel, guidelineResumeOther,
          guidelineStart, layoutPadPaidLauncher, animationView, titleLabel, messageText, mainImage);
    }
    // This is reached only after a break, with id left at the failed lookup. If guideline_half is
    // missing, the message ends with package:id/guideline_half as getResourceName formats it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
