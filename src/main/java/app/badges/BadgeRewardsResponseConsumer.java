/*
 * Rx consumer that unwraps a GenericCDSResponse carrying UserRewardsResponse data and posts its
 * user-rewards list to the view model's userRewardsLiveData.
 */
package app.badges;

import com.ralrorix.core.domain.model.GenericCDSResponse;
import com.ralrorix.core.domain.model.badges.UserRewards;
import com.ralrorix.core.domain.model.badges.UserRewardsResponse;

import java.util.List;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class BadgeRewardsResponseConsumer implements Consumer {
    public final BadgesViewModel viewModel;

    public BadgeRewardsResponseConsumer(BadgesViewModel badgesViewModel) {
        this.viewModel = badgesViewModel;
    }

    @Override
    public final void accept(Object obj) {
        GenericCDSResponse response = (GenericCDSResponse) obj;
        androidx.lifecycle.MutableLiveData<List<UserRewards>> userRewards = viewModel.userRewardsLiveData;
        UserRewardsResponse data = (UserRewardsResponse) response.getData();
        List<UserRewards> list;
        if (data == null) {
            list = null;
        } else {
            list = data.getUserRewards();
        }
        // Missing data or a null list ends here with a NullPointerException, so nothing is posted
        // for such a response.
        Intrinsics.checkNotNull(list);
        // postValue may be called from any thread; observers receive the list later on the main
        // thread.
        userRewards.postValue(list);
    }
}
