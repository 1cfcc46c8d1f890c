/*
 * Sets a loaded child's avatar from the avatar id stored in the data repository, then publishes
 * the child on childLiveData. setValue requires the main thread, so this consumer has to run
 * there.
 */
package app.dailychallenge.listeners;

import com.ralrorix.core.domain.model.Avatar;
import com.ralrorix.core.domain.model.Child;

import io.reactivex.functions.Consumer;

public final class ChildAvatarConsumer implements Consumer {
    public final DailyChallengeViewModel viewModel;

    @Override
    public final void accept(Object o) {
        Child t = (Child) o;
        t.setAvatar(Avatar.Companion.fromAvatarId(viewModel.dataRepository.getAvatar()));
        viewModel.childLiveData.setValue(t);
    }

    public ChildAvatarConsumer(DailyChallengeViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
