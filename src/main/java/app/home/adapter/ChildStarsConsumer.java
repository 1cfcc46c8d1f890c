/*
 * Publishes each emitted Child to the ThemeScreenViewModel's child LiveData, then reports the
 * child's getMiroRix value to the view model's tracking helper.
 */
package app.home.adapter;

import com.ralrorix.core.domain.model.Child;

import io.reactivex.functions.Consumer;

public final class ChildStarsConsumer implements Consumer {
    public final ThemeScreenViewModel viewModel;

    @Override
    public final void accept(Object object) {
        ThemeScreenViewModel viewModel = this.viewModel;
        Child child = (Child) object;
        // LiveData.setValue must run on the main thread, so the stream feeding this consumer must
        // deliver there.
        viewModel.getChildLiveData().setValue(child);
        child.getMiroRix();
        viewModel.getTrackEventHelper().trackMiroRix(child.getMiroRix());
    }

    public ChildStarsConsumer(ThemeScreenViewModel themeScreenViewModel) {
        this.viewModel = themeScreenViewModel;
    }
}
