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
        // Clears a wrongly dropped letter once the delay that was set after a mismatch has passed.
        host.binding.label.setText(" ");
        LabelBinding binding = host.binding;
        TextView label = binding.label;
        Context context = binding.root.getContext();
        Object ignored = u.i.d.a.a_4;
        label.setTextColor(u.i.d.a.d.a(context, R.color.wrong_answer_text_tint));
    }

    public WrongAnswerResetRunnable(QuestionViewHolder host) {
        this.host = host;
    }
}
