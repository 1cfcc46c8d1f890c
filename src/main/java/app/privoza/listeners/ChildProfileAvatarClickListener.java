/*
 * Opens the avatar picker dialog from the child profile screen. First it flags the avatar whose id
 * matches the value in the view model's countLiveData. The dialog goes on the fragment's child
 * fragment manager, and only when that manager has not saved its state and the dialog is not
 * already added.
 */
package app.privoza.listeners;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.ralrorix.core.domain.model.Avatar;
import com.ralrorix.core.ui.modal.BaseModal;
import com.ralrorix.zallenor.ui.common.avatar.ChangeAvatarDialogFragment;
import com.ralrorix.zallenor.ui.privoza.fragments.ChildProfileFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ChildProfileAvatarClickListener implements View.OnClickListener {
    public final ChildProfileFragment fragment;

    public ChildProfileAvatarClickListener(ChildProfileFragment childProfileFragment) {
        this.fragment = childProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        ChildProfileFragment childProfileFragment = this.fragment;
        Intrinsics.checkNotNullParameter(childProfileFragment, "this$0");
        // Wraps Avatar.values() as a list so it can be searched in declaration order. The first
        // avatar with a matching id wins.
        Iterable asIterable = kotlin.collections.ArraysKt.asList(Avatar.values());
        int mode = ChildProfileFragment.defaultMode;
        Integer avatarId = childProfileFragment.getViewModel().countLiveData.getValue();
        // When the live data holds no id, no avatar is flagged and the dialog still opens.
        if (avatarId != null) {
            // Mark the child's current avatar as selected
            Avatar avatar = null;
            for (Object candidate : asIterable) {
                if (((Avatar) candidate).getAvatarId() == avatarId.intValue()) {
                    avatar = (Avatar) candidate;
                    break;
                }
            }
            // An id that matches no avatar leaves the flags unchanged.
            if (avatar != null) {
                avatar.setSelected(true);
            }
        }
        FragmentManager childFragmentManager = childProfileFragment.getChildFragmentManager();
        // Nothing is shown once state is saved, so no fragment transaction is committed after that
        // point. The isAdded check stops repeated taps from adding the same dialog a second time.
        if (!childFragmentManager.isStateSaved() && !((ChangeAvatarDialogFragment) childProfileFragment.changeAvatarDialog.getValue()).isAdded()) {
            BaseModal dialog = (ChangeAvatarDialogFragment) childProfileFragment.changeAvatarDialog.getValue();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "this");
            dialog.show(childFragmentManager);
            // Runs the pending show transaction at once, so isAdded already reports true by the
            // next tap.
            childFragmentManager.executePendingTransactions();
        }
    }
}
