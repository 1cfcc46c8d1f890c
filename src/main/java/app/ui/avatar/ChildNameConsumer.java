/*
 * Observes the child list and sets the change-avatar dialog's title from the pick_avatar string,
 * formatted with the first child's name.
 */
package app.ui.avatar;

import android.content.Context;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.ui.binding.CardListBinding;

import com.ralrorix.core.domain.model.Child;
import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.ui.common.avatar.ChangeAvatarDialogFragment;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ChildNameConsumer implements Observer<List<Child>> {
    public final ChangeAvatarDialogFragment fragment;

    /**
     * Shows the name of the first child in the title.
     */
    @Override
    public final void onChanged(List<Child> it) {
        // When the fragment has no binding or no title view, nothing is updated.
        CardListBinding binding = fragment.bindingHolder.value;
        TextView title = binding == null ? null : binding.title;
        if (title != null) {
            String text = null;
            // Without a context the text stays null, so the title is cleared instead of keeping
            // its old text.
            Context context = fragment.getContext();
            if (context != null) {
                // An empty list gives a null child and so a null name, which is passed to the
                // format string unchanged.
                Child child = CollectionsKt.getOrNull(it, 0);
                String name = child == null ? null : child.getName();
                text = context.getString(R.string.pick_avatar, name);
            }
            title.setText(text);
        }
    }

    public ChildNameConsumer(ChangeAvatarDialogFragment fragment) {
        this.fragment = fragment;
    }
}
