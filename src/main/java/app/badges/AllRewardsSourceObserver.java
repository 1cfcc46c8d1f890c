/*
 * Observer for the all-rewards source of a MediatorLiveData merger. When a new rewards list
 * arrives, it combines that list with the view model's current user rewards and badge categories
 * into one Triple. The merger emits only when both other sources already hold values, so observers
 * get complete data.
 */
package app.badges;

import java.util.List;

public final class AllRewardsSourceObserver
implements androidx.lifecycle.Observer {
    public final androidx.lifecycle.MediatorLiveData liveDataMerger;
    public final BadgesViewModel viewModel;

    public AllRewardsSourceObserver(BadgesViewModel badgesViewModel, androidx.lifecycle.MediatorLiveData liveDataMerger) {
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
        // If user rewards or categories are not loaded yet, this update produces no merged value.
        if (badgesViewModel.userRewardsLiveData.getValue() != null && badgesViewModel.badgeCategoryLiveData.getValue() != null) {
            // Triple order is all rewards, user rewards, categories; setValue must run on the main
            // thread, where LiveData observers are called.
            liveDataMerger.setValue(new kotlin.Triple<>(list, java.util.Objects.requireNonNull(badgesViewModel.userRewardsLiveData.getValue(), "userUserRewardsMD.value!!"), java.util.Objects.requireNonNull(badgesViewModel.badgeCategoryLiveData.getValue(), "badgesCategoryMD.value!!")));
        }
    }
}
