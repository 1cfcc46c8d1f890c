/*
 * Rx consumer that publishes each BadgesDescriptionDialogModel it receives to the view model's
 * badgesDescriptionLiveData.
 */
package app.badges;

import com.ralrorix.core.domain.model.BadgesDescriptionDialogModel;

import io.reactivex.functions.Consumer;

public final class BadgeDescriptionModelConsumer implements Consumer {
    public final BadgesViewModel viewModel;

    public BadgeDescriptionModelConsumer(BadgesViewModel badgesViewModel) {
        this.viewModel = badgesViewModel;
    }

    @Override
    public final void accept(Object obj) {
        BadgesDescriptionDialogModel model = (BadgesDescriptionDialogModel) obj;
        // setValue must run on the main thread, so the stream feeding this consumer has to be
        // observed there.
        viewModel.badgesDescriptionLiveData.setValue(model);
    }
}
