/*
 * RxJava consumer that publishes each emitted reward configuration to the view model's LiveData.
 * It uses postValue, so it may run on any thread, and rapid posts may collapse into the last one.
 */
package app.referral;

import com.ralrorix.core.domain.model.ReferralRewardConfiguration;

import io.reactivex.functions.Consumer;

public final class RewardConfigConsumer implements Consumer {
    public final ReferralViewModel viewModel;

    public RewardConfigConsumer(ReferralViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object it) {
        ReferralRewardConfiguration configuration = (ReferralRewardConfiguration) it;
        viewModel.rewardConfiguration.postValue(configuration);
    }
}
