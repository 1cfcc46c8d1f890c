/*
 * Handles drag events on a blank of the word being completed, on behalf of a QuestionViewHolder.
 * The local state of each event is read as the dragged option's View: it is hidden when a drag
 * starts, and shown again when the drag ends or leaves the blank. On a drop, the dropped text goes
 * into the holder's label and is compared with the holder's question. A mismatch calls the
 * listener's onDropped, tints the label and schedules the holder's reset task. A match marks the
 * question solved, colours the label black and calls the listener's onDragStarted.
 */
package app.completeword;

import android.content.ClipDescription;
import android.content.Context;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.ralrorix.core.domain.model.completeword.CompleteWordQuestion;
import com.ralrorix.zallenor.R;

import kotlin.jvm.internal.Intrinsics;

public final class DragHandler implements View.OnDragListener {
    public final QuestionViewHolder owner;

    public DragHandler(QuestionViewHolder questionViewHolder) {
        this.owner = questionViewHolder;
    }

    @Override
    public final boolean onDrag(View view, DragEvent dragEvent) {
        QuestionViewHolder questionViewHolder = this.owner;
        Intrinsics.checkNotNullParameter(questionViewHolder, "this$0");
        // Action codes follow DragEvent: 1 started, 2 location, 3 drop, 4 ended, 5 entered and 6
        // exited. Any other code returns false.
        int action = dragEvent.getAction();
        View exitedView = null;
        switch (action) {
            case 1:
                // Drag started: hide the dragged option while it is moving
                Object localState = dragEvent.getLocalState();
                View startedView = localState instanceof View ? (View) localState : null;
                if (startedView != null) {
                    // INVISIBLE, not GONE, so the option keeps its place in the list while it
                    // is dragged.
                    startedView.setVisibility(View.INVISIBLE);
                }
                // Returning false here, when the clip is not plain text, tells the framework that
                // this view wants no further events for the current drag. When there is no clip
                // description, the drag is accepted.
                ClipDescription clipDescription = dragEvent.getClipDescription();
                if (clipDescription != null) {
                    return clipDescription.hasMimeType("text/plain");
                }
                return true;
            // Location updates need no handling, but they are still accepted.
            case 2:
                return true;
            case 3:
                // Dropped: show the letter and check it against the expected one
                if (view == null) {
                    return true;
                }
                Intrinsics.checkNotNullExpressionValue(view, "view");
                Intrinsics.checkNotNullExpressionValue(dragEvent, "dragEvent");
                // Only the first clip item is read. When the drag comes from DragStartListener,
                // that item holds the option's letter.
                CharSequence text = dragEvent.getClipData().getItemAt(0).getText();
                view.invalidate();
                Object droppedState = dragEvent.getLocalState();
                View sourceView = droppedState instanceof View ? (View) droppedState : null;
                ViewParent parent = sourceView == null ? null : sourceView.getParent();
                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (viewGroup != null) {
                    viewGroup.removeView(view);
                }
                // The label shows the dropped text before the check, so a mismatching letter stays
                // visible until the reset task runs.
                questionViewHolder.binding.label.setText(text.toString());
                CompleteWordQuestion completeWordQuestion = questionViewHolder.question;
                // The comparison is exact and case-sensitive. If no question is bound, the
                // compared value is null, which never equals the text, so the drop takes the
                // mismatch path. Example: if getQuestion returns "A", a dropped "a" counts as a
                // mismatch.
                if (!Intrinsics.areEqual(completeWordQuestion == null ? null : completeWordQuestion.getQuestion(), text.toString())) {
                    CompleteWordQuestion wrongQuestion = questionViewHolder.question;
                    if (wrongQuestion != null) {
                        QuestionViewHolder.QuestionActionListener questionActionListener = questionViewHolder.listener;
                        if (questionActionListener != null) {
                            questionActionListener.onDropped(wrongQuestion);
                        }
                    }
                    TextView wrongLabel = questionViewHolder.binding.label;
                    Context wrongContext = view.getContext();
                    wrongLabel.setTextColor(androidx.core.content.ContextCompat.getColor(wrongContext, R.color.wrong_answer_text_tint));
                    // The reset task runs on the holder's handler 1500 ms later. Returning here
                    // skips the solved branch below.
                    questionViewHolder.handler.postDelayed(questionViewHolder.resetTask, 1500L);
                    return true;
                }
                CompleteWordQuestion solvedQuestion = questionViewHolder.question;
                if (solvedQuestion != null) {
                    // The solved flag is set on the question object itself, before the label
                    // colour changes and before the listener is told.
                    solvedQuestion.setSolved(true);
                }
                TextView solvedLabel = questionViewHolder.binding.label;
                Context solvedContext = view.getContext();
                solvedLabel.setTextColor(androidx.core.content.ContextCompat.getColor(solvedContext, android.R.color.black));
                CompleteWordQuestion answeredQuestion = questionViewHolder.question;
                // The listener is called only when both a question and a listener are bound.
                if (answeredQuestion == null) {
                    return true;
                }
                QuestionViewHolder.QuestionActionListener answerListener = questionViewHolder.listener;
                if (answerListener == null) {
                    return true;
                }
                answerListener.onDragStarted(answeredQuestion);
                return true;
            // Drag ended: the dragged option is made visible again, whether or not it was dropped
            // on this blank.
            case 4:
                if (view != null) {
                    view.invalidate();
                }
                Object endedState = dragEvent.getLocalState();
                View endedView = endedState instanceof View ? (View) endedState : null;
                if (endedView == null) {
                    return true;
                }
                endedView.setVisibility(View.VISIBLE);
                return true;
            // Entering the blank only redraws the target view.
            case 5:
                if (view == null) {
                    return true;
                }
                view.invalidate();
                return true;
            // Leaving the blank redraws it and restores the dragged option's visibility, as the
            // ended case does.
            case 6:
                if (view != null) {
                    view.invalidate();
                }
                Object exitedState = dragEvent.getLocalState();
                if (exitedState instanceof View) {
                    exitedView = (View) exitedState;
                }
                if (exitedView == null) {
                    return true;
                }
                exitedView.setVisibility(View.VISIBLE);
                return true;
            default:
                return false;
        }
    }
}
