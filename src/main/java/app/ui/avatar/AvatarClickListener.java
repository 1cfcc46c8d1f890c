package app.ui.avatar;

import android.view.View;

import com.ralrorix.core.domain.model.Avatar;

import java.util.ArrayList;

/**
 * Click listener for one avatar in the adapter.
 */
public final class AvatarClickListener implements View.OnClickListener {
    public final AvatarAdapter adapter;
    public final Avatar avatar;

    /**
     * Calls the adapter's click callback if one is set. Otherwise toggles the selection of this avatar,
     * deselects all the other avatars and refreshes the list.
     */
    @Override
    public final void onClick(View v) {
        // A set callback replaces the built-in selection handling completely.
        if (adapter.onAvatarClick != null) {
            adapter.onAvatarClick.invoke(avatar);
            return;
        }
        // A second click on the same avatar clears its selection, so it is possible to have no
        // avatar selected.
        avatar.setSelected(!avatar.getSelected());
        ArrayList<Avatar> others = new ArrayList<>();
        for (Avatar item : adapter.avatars) {
            // Avatars are matched by id, so every entry sharing this id keeps its current state.
            if (item.getAvatarId() != avatar.getAvatarId()) {
                others.add(item);
            }
        }
        for (Avatar other : others) {
            other.setSelected(false);
        }
        // The whole list is refreshed because any row may have changed its selection.
        adapter.notifyDataSetChanged();
    }

    public AvatarClickListener(AvatarAdapter adapter, Avatar avatar) {
        this.adapter = adapter;
        this.avatar = avatar;
    }
}
