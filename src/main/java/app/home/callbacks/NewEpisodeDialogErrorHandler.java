package app.home.callbacks;

import com.ralrorix.core.domain.model.NewEpisodeDialogModel;

/**
 * Posts an empty new episode dialog model and logs the error.
 */
public final class NewEpisodeDialogErrorHandler implements io.reactivex.functions.Consumer<Throwable> {

    public final HomeViewModel viewModel;

    public NewEpisodeDialogErrorHandler(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) {
        // Posting an empty model still lets observers react when loading fails.
        viewModel.newEpisodeDialogLiveData.setValue(new NewEpisodeDialogModel());
        timber.log.Timber.e(throwable);
    }
}
