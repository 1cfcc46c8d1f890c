/*
 * Stores each SupportConfig in the view model's supportDetailsMd LiveData through setValue, which
 * must be called on the main thread.
 */
package app.payment.viewmodel;

import com.ralrorix.core.domain.model.SupportConfig;

public final class SupportConfigConsumer implements io.reactivex.functions.Consumer<SupportConfig> {
    public final NonRecurringViewModel viewModel;

    public SupportConfigConsumer(NonRecurringViewModel nonRecurringViewModel) {
        this.viewModel = nonRecurringViewModel;
    }

    @Override
    public final void accept(SupportConfig supportConfig) {
        this.viewModel.supportDetailsMd.setValue(supportConfig);
    }
}
