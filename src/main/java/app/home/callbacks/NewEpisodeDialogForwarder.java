/*
 * Rx consumer that publishes each emitted NewEpisodeDialogModel to newEpisodeDialogLiveData;
 * NewEpisodeDialogErrorHandler posts an empty model to the same LiveData when the stream fails.
 */
package app.home.callbacks;

import com.ralrorix.core.domain.model.NewEpisodeDialogModel;

/**
 * Forwards the new episode dialog model to live data.
 */
public final class NewEpisodeDialogForwarder implements io.reactivex.functions.Consumer<NewEpisodeDialogModel> {

    public final HomeViewModel viewModel;

    public NewEpisodeDialogForwarder(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(NewEpisodeDialogModel result) {
        viewModel.newEpisodeDialogLiveData.setValue(result);
    }
}
