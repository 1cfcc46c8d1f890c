/*
 * Resets a QuestionViewHolder's label: it clears the text to a single space and colours the label
 * with the wrong-answer tint, resolved through the context of the binding's root view.
 */
package app.completeword;

import android.content.Context;
import android.widget.TextView;

import com.ralrorix.zallenor.R;

import app.ui.binding3.LabelBinding;

import kotlin.jvm.internal.Intrinsics;

public final class WrongAnswerResetRunnable implements Runnable {
    public final QuestionViewHolder host;

    @Override
    public final void run() {
        QuestionViewHolder host = this.host;
        Intrinsics.checkNotNullParameter(host, "this$0");
        host.binding.label.setText(" ");
        LabelBinding binding = host.binding;
        TextView label = binding.label;
        Context context = binding.root.getContext();
        // This is the same colour resource that DragHandler applies when a dropped letter does not
        // match.
        label.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.wrong_answer_text_tint));
    }

    public WrongAnswerResetRunnable(QuestionViewHolder host) {
        this.host = host;
    }
}
