/*
 * Click listener tied to one change-avatar dialog; a tap on its view closes that dialog through
 * the fragment's dismiss().
 */
package app.ui.avatar;

import android.view.View;

import com.ralrorix.zallenor.ui.common.avatar.ChangeAvatarDialogFragment;

public final class DismissClickListener implements View.OnClickListener {
    public final ChangeAvatarDialogFragment fragment;

    /**
     * Simply dismiss the dialog
     */
    @Override
    public final void onClick(View v) {
        fragment.dismiss();
    }

    public DismissClickListener(ChangeAvatarDialogFragment fragment) {
        this.fragment = fragment;
    }
}
