/*
 * Writes each emitted ParentSectionConfig into the view model's parent section LiveData. setValue
 * must run on the main thread, so the feeding stream must deliver there.
 */
package app.home;

import com.ralrorix.core.domain.model.ParentSectionConfig;

public final class ParentSectionConfigConsumer implements io.reactivex.functions.Consumer {
    public final HomeViewModel viewModel;

    public ParentSectionConfigConsumer(HomeViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        this.viewModel.getParentSectionConfigLiveData().setValue((ParentSectionConfig) value);
    }
}
