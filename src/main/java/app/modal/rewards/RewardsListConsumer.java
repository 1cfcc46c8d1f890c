/*
 * Posts each received list to the source's rewards LiveData through asMutableList, without the
 * toMutableList copy that AvailableRewardsConsumer makes; postValue permits calls from a
 * background thread.
 */
package app.modal.rewards;

import java.util.List;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.TypeIntrinsics;

public final class RewardsListConsumer implements Consumer{
    private final RewardsSource viewModel;

    public RewardsListConsumer(RewardsSource viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value){
        viewModel.getRewardsLiveData().postValue(TypeIntrinsics.asMutableList((List) value));
    }
}
