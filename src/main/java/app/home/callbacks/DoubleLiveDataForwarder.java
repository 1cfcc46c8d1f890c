package app.home.callbacks;

/**
 * Forwards the completed daily challenges value to live data.
 */
public final class DoubleLiveDataForwarder implements io.reactivex.functions.Consumer<Double> {

    public final HomeViewModel viewModel;

    public DoubleLiveDataForwarder(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Double completed) {
        // Forwards the value as received; null is not filtered.
        viewModel.dailyChallengesCompletedLiveData.setValue(completed);
    }
}
