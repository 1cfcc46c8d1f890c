/*
 * On each tap, builds a ToggleFavoriteAction from the fragment's view model and content, then
 * hands it to the view model's state store.
 */
package app.detail.player;

import android.view.View;

import com.ralrorix.core.domain.model.Content;
import com.ralrorix.zallenor.ui.activities.player.PlayerFragment;

public final class PlayerFavoriteClickListener implements View.OnClickListener {
    public final PlayerFragment fragment;

    public PlayerFavoriteClickListener(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PlayerFragment fragment = this.fragment;
        TracingViewModel viewModel = fragment.getViewModel();
        // The content is read at click time, so the action targets whatever content the fragment
        // holds when tapped.
        Content content = fragment.getContent();
        ToggleFavoriteAction action = new ToggleFavoriteAction(viewModel, content);
        viewModel.stateStore.get(action);
    }
}
