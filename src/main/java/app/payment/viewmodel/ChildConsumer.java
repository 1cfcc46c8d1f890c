/*
 * Pushes each Child from a stream into the view model's childLiveData with setValue, so the stream
 * must deliver its items on the main thread.
 */
package app.payment.viewmodel;

import com.ralrorix.core.domain.model.Child;

public final class ChildConsumer implements io.reactivex.functions.Consumer<Child> {
    public final NonRecurringViewModel viewModel;

    public ChildConsumer(NonRecurringViewModel nonRecurringViewModel) {
        this.viewModel = nonRecurringViewModel;
    }

    @Override
    public final void accept(Child child) {
        this.viewModel.childLiveData.setValue(child);
    }
}
