/*
 * Observer for the badge-categories source of a MediatorLiveData merger. It combines each new
 * category list with the view model's stored all-rewards and user-rewards values into one Triple.
 * No merged value is produced until both of those values are present.
 */
package app.badges;

import java.util.List;

public final class BadgesSourceObserver
implements androidx.lifecycle.Observer {
    public final androidx.lifecycle.MediatorLiveData liveDataMerger;
    public final BadgesViewModel viewModel;

    public BadgesSourceObserver(BadgesViewModel badgesViewModel, androidx.lifecycle.MediatorLiveData liveDataMerger) {
        this.viewModel = badgesViewModel;
        this.liveDataMerger = liveDataMerger;
    }

    @Override
    public final void onChanged(Object object) {
        BadgesViewModel badgesViewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData liveDataMerger = this.liveDataMerger;
        List list = (List)object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(badgesViewModel, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveDataMerger, "$liveDataMerger");
        // If either stored value is still null, this category update is not merged.
        if (badgesViewModel.userRewardsLiveData.getValue() != null && badgesViewModel.rewardLiveData.getValue() != null) {
            // The incoming list goes last, after all rewards and user rewards, to keep the same
            // Triple order as the other source observers.
            liveDataMerger.setValue(new kotlin.Triple<>(java.util.Objects.requireNonNull(badgesViewModel.rewardLiveData.getValue(), "allRewardsMD.value!!"), java.util.Objects.requireNonNull(badgesViewModel.userRewardsLiveData.getValue(), "userUserRewardsMD.value!!"), list));
        }
    }
}
