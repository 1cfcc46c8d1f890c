/*
 * LiveData observer that loads the task at a newly selected index into the letter-selection
 * fragment. When the index maps to a task, it plays the task's audio instructions, clears every
 * option's tapped flag, shows the task's character as the title, and replaces the adapter's items
 * with the task's options. An out-of-range index does nothing.
 */
package app.pelrodor.listeners;

import android.widget.TextView;

import app.ui.binding3.InstructionListBinding;

import com.ralrorix.core.domain.model.pelrodor.PelroDorPart;
import com.ralrorix.core.domain.model.pelrodor.PelroDorTask;
import com.ralrorix.game.ui.leterobjectselection.PelroDorFragment;
import com.ralrorix.game.ui.view.GameInstructionView;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import androidx.lifecycle.Observer;

public final class LetterSelectionTaskConsumer implements Observer {
    public final PelroDorFragment fragment;

    public LetterSelectionTaskConsumer(PelroDorFragment pelroDorFragment) {
        this.fragment = pelroDorFragment;
    }

    @Override
    public final void onChanged(Object object) {
        PelroDorFragment this_$receiver = this.fragment;
        Integer num = (Integer) object;
        int i = PelroDorFragment.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_$receiver, "this$0");
        List<PelroDorTask> letterTasks = this_$receiver.getViewModel().letterTasks;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(num, "it");
        // getOrNull yields null for indices outside letterTasks, for example 2 on a two-task list,
        // which skips the whole update.
        PelroDorTask task = kotlin.collections.CollectionsKt.getOrNull(letterTasks, num);
        if (task != null) {
            InstructionListBinding instructionListBinding = this_$receiver.viewLifeCycleHelper.value;
            if (instructionListBinding != null) {
                GameInstructionView gameInstructionView = instructionListBinding.instructions;
                if (gameInstructionView != null) {
                    gameInstructionView.playAudioSequence(task.getInstructions());
                }
            }
            // Resetting tapped flags before the adapter rebinds means options start untapped, even
            // if they were tapped on an earlier visit to this task.
            Iterator<PelroDorPart> it = task.getOptions().iterator();
            while (it.hasNext()) {
                it.next().setTapped(false);
            }
            // The binding is read again and null-checked because it is null when the fragment has
            // no view; the adapter is still refilled in that case.
            InstructionListBinding instructionListBinding2 = this_$receiver.viewLifeCycleHelper.value;
            TextView textView = instructionListBinding2 == null ? null : instructionListBinding2.title;
            if (textView != null) {
                textView.setText(task.getCharacter());
            }
            LetterObjectAdapter letterObjectAdapter = this_$receiver.adapter;
            List<PelroDorPart> options = task.getOptions();
            Objects.requireNonNull(letterObjectAdapter);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(options, "wordList");
            letterObjectAdapter.items.clear();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(options, "wordList");
            letterObjectAdapter.items.addAll(options);
            letterObjectAdapter.notifyDataSetChanged();
        }
    }
}
