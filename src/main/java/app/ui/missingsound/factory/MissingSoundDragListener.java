/*
 * Drives the missing-sound game's drag and drop. It accepts plain-text drags, and on a drop it
 * fills the question's blank with the dropped text and compares the result with the answer,
 * ignoring case. On a match it spells the answer across the option views, plays the success and
 * celebration animations and the activity's audio, records a correct count of 1 and schedules a
 * MissingSoundDurationRunnable to report the elapsed seconds. On a mismatch it bumps totalCount
 * and plays a try-again sound. Every path that touches the dragged view makes it visible again.
 */
package app.ui.missingsound.factory;

import android.content.Context;
import android.net.Uri;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrorix.core.ui.activities.OutLinedTextView;
import com.ralrorix.game.ui.missingsound.MissingSoundFragment;
import com.ralrorix.zallenor.R;

import app.ui.input.DimensionUtils;
import app.animation.ViewExtensionsKt;
import app.ui.binding3.TwinAnimationBinding;

import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import timber.log.Timber;

public final class MissingSoundDragListener implements View.OnDragListener {
    public final MissingSoundFragment fragment;

    public MissingSoundDragListener(MissingSoundFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnDragListener
    public final boolean onDrag(View view, DragEvent dragEvent) {
        MissingSoundFragment fragment = this.fragment;
        int action = dragEvent.getAction();
        Float seconds = null;
        boolean result = false;
        switch (action) {
            // Action 1 is DragEvent.ACTION_DRAG_STARTED. Only clips with a text/plain MIME type
            // are accepted; returning false opts this view out of the rest of the drag.
            case 1:
                if (dragEvent.getClipDescription().hasMimeType("text/plain")) {
                    result = true;
                }
                return result;
            // Action 2 is ACTION_DRAG_LOCATION, which is accepted with no other work.
            case 2:
                return true;
            // Any action not listed here returns false.
            default:
                return result;
            // Action 3 is ACTION_DROP. The first clip item's text is the option being dropped.
            case 3:
                int defaultIndex = MissingSoundFragment.DEFAULT_INDEX;
                CharSequence text = dragEvent.getClipData().getItemAt(0).getText();
                if (view != null) {
                    view.invalidate();
                }
                // The local state is cast to View, so the drag must have been started with the
                // dragged view as its local state.
                View droppedView = (View) dragEvent.getLocalState();
                ViewGroup viewGroup = (ViewGroup) (droppedView == null ? null : droppedView.getParent());
                if (viewGroup != null) {
                    viewGroup.removeView(view);
                }
                // Fill the blank in the question with the dropped text
                CharSequence question = fragment.questionAnswer.question;
                // Every run of whitespace in the question is replaced with the dropped text. For
                // example, question "c t" with a dropped "a" becomes "cat", and a question with
                // two gaps gets the same text in both.
                Pattern pattern = Pattern.compile("\\s+");
                String replacement = text.toString();
                String filledAnswer = pattern.matcher(question).replaceAll(replacement);
                // The third argument makes the comparison ignore case, so "CAT" matches an answer
                // of "cat".
                if (StringsKt.equals(filledAnswer, fragment.questionAnswer.answer, true)) {
                    Timber.d("missingSound is: " + fragment.getActivityModel(), new Object[0]);
                    TwinAnimationBinding twinAnimationBinding = fragment.viewLifeCycleHelper.value;
                    if (twinAnimationBinding != null) {
                        ViewGroup optionsContainer = twinAnimationBinding.optionsContainer;
                        if (optionsContainer != null) {
                            int childCount = optionsContainer.getChildCount();
                            // Child i gets character i of the filled answer, so "cat" over three
                            // options shows c, a and t. If there are more children than
                            // characters, charAt throws StringIndexOutOfBoundsException.
                            for (int index = 0; index < childCount; index++) {
                                View childAt = optionsContainer.getChildAt(index);
                                TextView textView = (OutLinedTextView) childAt.findViewById(R.id.optionText);
                                if (textView != null) {
                                    textView.setText(String.valueOf(filledAnswer.charAt(index)));
                                }
                            }
                        }
                    }
                    fragment.answeredCorrectly = true;
                    fragment.onContentCleared();
                    // The success animation is first made visible and then played, and the
                    // celebration animation plays alongside it. Each step reads the binding again
                    // and skips the step when it is null.
                    TwinAnimationBinding showBinding = fragment.viewLifeCycleHelper.value;
                    LottieAnimationView lottieAnimationView = showBinding == null ? null : showBinding.successAnimation;
                    if (lottieAnimationView != null) {
                        ViewExtensionsKt.showView(lottieAnimationView);
                    }
                    TwinAnimationBinding playBinding = fragment.viewLifeCycleHelper.value;
                    LottieAnimationView successAnimation = playBinding == null ? null : playBinding.successAnimation;
                    if (successAnimation != null) {
                        successAnimation.playAnimation();
                    }
                    TwinAnimationBinding celebrationBinding = fragment.viewLifeCycleHelper.value;
                    LottieAnimationView celebrationAnimation = celebrationBinding == null ? null : celebrationBinding.celebrationAnimation;
                    if (celebrationAnimation != null) {
                        celebrationAnimation.playAnimation();
                    }
                    String audioURL = fragment.getActivityModel().getAudioURL();
                    // The activity's own audio plays only when its URL is neither null nor blank.
                    if (!(audioURL == null || StringsKt.isBlank(audioURL))) {
                        Uri uri = Uri.parse(fragment.getActivityModel().getAudioURL());
                        fragment.playSound(uri, null);
                    }
                    // correctCount is set to 1, not incremented, so repeated correct drops still
                    // leave it at 1.
                    fragment.getViewModel().correctCount = 1;
                    fragment.endTime = Long.valueOf(System.currentTimeMillis());
                    Ref.ObjectRef<Float> duration = new Ref.ObjectRef<>();
                    Number startTime = fragment.startTime;
                    if (startTime != null) {
                        long elapsedMillis = fragment.endTime.longValue() - startTime.longValue();
                        // The elapsed time is truncated to whole seconds. For example, start
                        // 10,000 and end 12,900 ms give 2,900 ms, which becomes 2.0f. With no
                        // startTime, seconds stays null.
                        seconds = (float) TimeUnit.MILLISECONDS.toSeconds(elapsedMillis);
                    }
                    duration.element = seconds;
                    // The duration travels inside an ObjectRef to a runnable that reports it after
                    // 2000 ms.
                    fragment.handler.postDelayed(new MissingSoundDurationRunnable(fragment, duration), 2000L);
                } else {
                    // A wrong drop counts one more attempt and plays the bundled try_again sound.
                    fragment.getViewModel().totalCount++;
                    Context context = fragment.requireContext();
                    fragment.playSound(DimensionUtils.getRawUri(context, R.raw.try_again), null);
                }
                // The dragged view is made visible again after both a right and a wrong drop.
                if (droppedView != null) {
                    droppedView.setVisibility(View.VISIBLE);
                    return true;
                }
                return true;
            // Action 4 is ACTION_DRAG_ENDED. It redraws the target and makes the dragged view
            // visible again, however the drag ended.
            case 4:
                if (view != null) {
                    view.invalidate();
                }
                View endedView = (View) dragEvent.getLocalState();
                if (endedView == null) {
                    return true;
                }
                endedView.setVisibility(View.VISIBLE);
                return true;
            // Action 5 is ACTION_DRAG_ENTERED, which only redraws the target.
            case 5:
                if (view == null) {
                    return true;
                }
                view.invalidate();
                return true;
            // Action 6 is ACTION_DRAG_EXITED. It redraws the target and makes the dragged view
            // visible again.
            case 6:
                if (view != null) {
                    view.invalidate();
                }
                View exitedView = (View) dragEvent.getLocalState();
                if (exitedView == null) {
                    return true;
                }
                exitedView.setVisibility(View.VISIBLE);
                return true;
        }
    }
}
