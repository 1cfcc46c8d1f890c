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

/**
 * Holds a panel with ten text buttons, two image buttons, an animation, a title and a message.
 */
public final class ControlPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Arguments are mapped to fields by position, not by name, so the order of the ten
     * AppCompatButton parameters decides which field each view ends up in.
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
            @NonNull MaterialTextView txtBaselinePadId) {
        // The guidelines, binderPadPaid and layoutPadPaidLauncher are accepted but not stored;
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
        // The two AppCompatImageButton arguments become backButton and closeButton, in that order.
        this.backButton = buttonLauncherNoBaseline;
        this.closeButton = buttonLauncherNoBaselineAlias;
        this.animationView = logo;
        this.titleLabel = title;
        this.messageText = txtBaselinePadId;
    }


    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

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

    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final AppCompatTextView titleLabel;

    @NonNull
    public final MaterialTextView messageText;
}
