/*
 * Stores the loaded word's tasks in the view model, then selects the first task by setting the
 * selected index to 0.
 */
package app.completeword;

import com.ralrorix.core.domain.model.completeword.CompleteTheWord;
import com.ralrorix.core.domain.model.completeword.CompleteTheWordTask;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TasksLoadConsumer implements Consumer {
    public final CompleteWordViewModel presenter;

    public TasksLoadConsumer(CompleteWordViewModel completeWordViewModel) {
        this.presenter = completeWordViewModel;
    }

    @Override
    public final void accept(Object obj) {
        CompleteWordViewModel completeWordViewModel = this.presenter;
        CompleteTheWord completeTheWord = (CompleteTheWord) obj;
        Intrinsics.checkNotNullParameter(completeWordViewModel, "this$0");
        List<CompleteTheWordTask> tasks = completeTheWord.getTasks();
        Intrinsics.checkNotNullParameter(tasks, "<set-?>");
        // The tasks are assigned before the index is published. Code that reacts to the index,
        // such as TaskIndexObserver reading questions, therefore sees the new list.
        completeWordViewModel.questions = tasks;
        completeWordViewModel.selectedIndex.setValue(0);
    }
}
