/*
 * Rx consumer that stores the tasks of a loaded MimeLiaModel in the view model and then sets the
 * selected index to 0. Observers such as MimeLiaTaskConsumer then show the first task.
 */
package app.mimelia.listeners;

import com.ralrorix.core.domain.model.mimelia.MimeLiaModel;
import com.ralrorix.core.domain.model.mimelia.MimeLiaTask;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class MimeLiaTasksConsumer implements Consumer {
    public final MimeLiaViewModel presenter;

    public MimeLiaTasksConsumer(MimeLiaViewModel mimeLiaViewModel) {
        this.presenter = mimeLiaViewModel;
    }

    @Override
    public final void accept(Object object) {
        MimeLiaViewModel this$0 = this.presenter;
        MimeLiaModel model = (MimeLiaModel) object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        List<MimeLiaTask> list = model.getTasks();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "<set-?>");
        // Tasks are stored before the index is set, so an index observer that reads tasks sees the
        // new list.
        this$0.tasks = list;
        this$0.selectedIndexState.setValue(0);
    }
}
