/*
 * Observer for the user-rewards source of a MediatorLiveData merger. It combines each new
 * user-rewards list with the view model's stored all-rewards list and badge categories into one
 * Triple. A merged value is set only once both stored values are present, so observers get
 * complete data.
 */
package app.badges;

import java.util.List;

public final class UserRewardsSourceObserver
implements androidx.lifecycle.Observer {
    public final androidx.lifecycle.MediatorLiveData liveDataMerger;
    public final BadgesViewModel viewModel;

    public UserRewardsSourceObserver(BadgesViewModel badgesViewModel, androidx.lifecycle.MediatorLiveData liveDataMerger) {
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
        // While either stored value is still null, this update yields no merged value.
        if (badgesViewModel.rewardLiveData.getValue() != null && badgesViewModel.badgeCategoryLiveData.getValue() != null) {
            // The incoming list is the middle element, between all rewards and categories;
            // setValue requires the main thread.
            liveDataMerger.setValue(new kotlin.Triple<>(java.util.Objects.requireNonNull(badgesViewModel.rewardLiveData.getValue(), "allRewardsMD.value!!"), list, java.util.Objects.requireNonNull(badgesViewModel.badgeCategoryLiveData.getValue(), "badgesCategoryMD.value!!")));
        }
    }
}
