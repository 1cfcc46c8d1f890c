/*
 * Rx consumer that stores each Child it receives in the view model's childLiveData; setValue
 * requires the main thread.
 */
package app.badges;

import com.ralrorix.core.domain.model.Child;

import io.reactivex.functions.Consumer;

public final class BadgesChildConsumer implements Consumer {
    public final BadgesViewModel viewModel;

    public BadgesChildConsumer(BadgesViewModel badgesViewModel) {
        this.viewModel = badgesViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Child child = (Child) obj;
        viewModel.childLiveData.setValue(child);
    }
}
