/*
 * Gives typed access to modal_interactive_question: a ConstraintLayout root with a title, an icon,
 * a subtitle, two image options, a footer text and a ViewStub. Both inflate overloads create the
 * tree and call bind. bind checks eight ids in a fixed order, starting with a Guideline, and
 * passes the found views to the constructor. The constructor keeps seven of them in final fields.
 * Each holder refers to one inflated tree and keeps no other state.
 */
package app.ui.binding2;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class OnboardingBinding implements ViewBinding {
    /**
     * The root is kept as ConstraintLayout here and returned from getRoot widened to View.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Positional mapping: title becomes titleText, errorIllustration becomes iconImage, subTitle
     * becomes subtitleText, leftButton and rightButton become leftOption and rightOption,
     * mainButton becomes footerText, and layoutsErrorStateInfoView becomes stubView.
     */
    public OnboardingBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline contentMargin, @NonNull AppCompatTextView title,
            @NonNull AppCompatImageView errorIllustration,
            @NonNull AppCompatTextView subTitle,
            @NonNull AppCompatImageView leftButton, @NonNull AppCompatImageView rightButton,
            @NonNull AppCompatTextView mainButton, @NonNull ViewStub layoutsErrorStateInfoView) {
        this.rootView = rootView;
        this.titleText = title;
        this.iconImage = errorIllustration;
        this.subtitleText = subTitle;
        this.leftOption = leftButton;
        this.rightOption = rightButton;
        this.footerText = mainButton;
        this.stubView = layoutsErrorStateInfoView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * leftOption and rightOption are image views, not buttons, so any tap handling is attached to
     * AppCompatImageView instances.
     */
    @NonNull
    public final AppCompatImageView leftOption;

    @NonNull
    public final AppCompatImageView rightOption;

    /**
     * An AppCompatTextView, filled from the constructor's mainButton parameter.
     */
    @NonNull
    public final AppCompatTextView footerText;

    /**
     * A ViewStub replaces itself in the hierarchy when inflated, so after that this field refers
     * to a detached stub, and inflating it a second time throws IllegalStateException.
     */
    @NonNull
    public final ViewStub stubView;
  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only sets layout parameters; the optional addView below
    // attaches the root before binding.
    View root = inflater.inflate(R.layout.modal_interactive_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // content_margin is checked first, so a layout without that guideline fails before any text
    // view is looked at.
    missingId: {
      id = R.id.content_margin;
      Guideline contentMargin = rootView.findViewById(id);
      if (contentMargin == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.icon_image;
      AppCompatImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      AppCompatTextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.left_option;
      AppCompatImageView leftOption = rootView.findViewById(id);
      if (leftOption == null) {
        break missingId;
      }

      id = R.id.right_option;
      AppCompatImageView rightOption = rootView.findViewById(id);
      if (rightOption == null) {
        break missingId;
      }

      id = R.id.footer_text;
      AppCompatTextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      // The stub is found only while still un-inflated. Binding a tree whose stub_view has already
      // been inflated finds nothing here, unless the inflated view kept that id, and so throws.
      id = R.id.stub_view;
      ViewStub stubView = rootView.findViewById(id);
      if (stubView == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; the arguments follow the constructor's parameter
      // order.
      return new OnboardingBinding((ConstraintLayout) rootView, contentMargin, titleText, iconImage,
          subtitleText, leftOption, rightOption, footerText, stubView);
    }
    // The message names the id that failed, for example package:id/footer_text when only the
    // footer is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
