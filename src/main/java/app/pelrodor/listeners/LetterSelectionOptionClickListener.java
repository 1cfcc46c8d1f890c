/*
 * Click handler for a letter-object cell. It asks the holder's listener whether the tapped part
 * may be selected. When accepted, it marks the part tapped and shows the correct or wrong state. A
 * wrong letter is shaken and its reset is scheduled, and the Lottie animation is played or
 * cancelled.
 */
package app.pelrodor.listeners;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrorix.core.domain.model.pelrodor.PelroDorPart;

public final class LetterSelectionOptionClickListener implements View.OnClickListener {
    public final LetterObjectViewHolder host;

    public LetterSelectionOptionClickListener(LetterObjectViewHolder letterObjectViewHolder) {
        this.host = letterObjectViewHolder;
    }

    @Override
    public final void onClick(View view) {
        LetterObjectViewHolder this$0 = this.host;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A holder with no bound part ignores clicks.
        if (this$0.part != null) {
            boolean accepted = true;
            PelroDorPart p = this$0.part;
            LetterObjectViewHolder.OnPartSelectedListener listener = this$0.listener;
            // A missing listener counts as a refusal, so nothing changes unless a listener returns
            // true.
            if (!(listener != null && listener.onPartSelected(p))) {
                accepted = false;
            }
            if (accepted) {
                PelroDorPart selectedPart = this$0.part;
                selectedPart.setTapped(true);
                LetterObjectViewHolder letterObjectViewHolder = this$0;
                letterObjectViewHolder.setCorrect(selectedPart.isCorrect);
                if (!selectedPart.isCorrect) {
                    letterObjectViewHolder.binding.letterView.startAnimation(letterObjectViewHolder.shakeAnimation.getValue());
                    // After 500 ms, LetterSelectionRetryRunnable stops the holder's animation,
                    // ending the wrong-answer feedback.
                    letterObjectViewHolder.handler.getValue().postDelayed(new LetterSelectionRetryRunnable(letterObjectViewHolder), 500);
                }
                // Tapped was just set to true, so solved equals isCorrect here: a correct part
                // plays the animation and a wrong one cancels it.
                boolean solved = selectedPart.isCorrect && selectedPart.isTapped();
                LottieAnimationView lottieAnimationView = letterObjectViewHolder.binding.lottieView;
                if (solved) {
                    lottieAnimationView.playAnimation();
                } else {
                    lottieAnimationView.cancelAnimation();
                }
            }
        }
    }
}
