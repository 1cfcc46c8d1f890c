/*
 * Copies each received list into a new mutable list and posts it to the source's rewards LiveData;
 * postValue allows delivery from a background thread.
 */
package app.modal.rewards;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class AvailableRewardsConsumer implements Consumer{
    private final RewardsSource viewModel;

    public AvailableRewardsConsumer(RewardsSource viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value){
        viewModel.getRewardsLiveData().postValue(kotlin.collections.CollectionsKt.toMutableList((List) value));
    }
}
