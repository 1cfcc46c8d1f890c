/*
 * Rx consumer that saves a loaded PelroDorModel's tasks into the view model's letterTasks and then
 * sets the selected index to 0. This prompts LetterSelectionTaskConsumer to show the first task.
 */
package app.pelrodor.listeners;

import com.ralrorix.core.domain.model.pelrodor.PelroDorModel;
import com.ralrorix.core.domain.model.pelrodor.PelroDorTask;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class LetterSelectionModelConsumer implements Consumer {
    public final PelroDorViewModel presenter;

    public LetterSelectionModelConsumer(PelroDorViewModel pelroDorViewModel) {
        this.presenter = pelroDorViewModel;
    }

    @Override
    public final void accept(Object object) {
        PelroDorViewModel this$0 = this.presenter;
        PelroDorModel model = (PelroDorModel) object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        List<PelroDorTask> list = model.getTasks();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "<set-?>");
        // The list is stored before the index update, so an index observer that reads letterTasks
        // gets the new list.
        this$0.letterTasks = list;
        this$0.selectedIndexState.setValue(0);
    }
}
