package app.ui.binding2;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * Binds an onboarding screen: texts, side images, a footer and a ViewStub for deferred content.
 */
public final class OnboardingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The contentMargin guideline is accepted but not stored.
     */
    public OnboardingBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline contentMargin, @NonNull AppCompatTextView title,
            @NonNull AppCompatImageView errorIllustration,
            @NonNull AppCompatTextView subTitle,
            @NonNull AppCompatImageView leftButton, @NonNull AppCompatImageView rightButton,
            @NonNull AppCompatTextView mainButton, @NonNull ViewStub layoutsErrorStateInfoView) {
        this.rootView = rootView;
        this.titleText = title;
        // The errorIllustration argument becomes iconImage, leftButton and rightButton become
        // image fields, and mainButton becomes footerText.
        this.iconImage = errorIllustration;
        this.subtitleText = subTitle;
        this.leftImage = leftButton;
        this.rightImage = rightButton;
        this.footerText = mainButton;
        // After the stub is inflated it leaves the view tree, so this field then no longer points
        // at a view in the layout.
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

    @NonNull
    public final AppCompatImageView leftImage;

    @NonNull
    public final AppCompatImageView rightImage;

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final ViewStub stubView;
}
