/*
 * RxJava consumer that stores each fetched rewards list in the view model's reward LiveData.
 * Because it uses postValue, it may run on any thread, and rapid posts can collapse to the last
 * list.
 */
package app.badges;

import java.util.List;

public final class RewardsListObserver
implements io.reactivex.functions.Consumer {
    public final BadgesViewModel viewModel;

    public RewardsListObserver(BadgesViewModel badgesViewModel) {
        this.viewModel = badgesViewModel;
    }

    @Override
    public final void accept(Object object) {
        BadgesViewModel badgesViewModel = this.viewModel;
        List list = (List)object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(badgesViewModel, "this$0");
        badgesViewModel.rewardLiveData.postValue(list);
    }
}
