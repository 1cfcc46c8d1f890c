/*
 * Injection provider that creates a fresh ChangeAvatarDialogFragment on every get(), passing the
 * fragment the view-model provider itself instead of a built view model.
 */
package app.ui.avatar;

import com.ralrorix.zallenor.ui.common.avatar.ChangeAvatarDialogFragment;

import javax.inject.Provider;

public final class ChangeAvatarDialogFragmentFactory implements Provider<ChangeAvatarDialogFragment> {
    public final Provider<ChildListViewModel> fragmentProvider;

    public ChangeAvatarDialogFragmentFactory(Provider<ChildListViewModel> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public ChangeAvatarDialogFragment get() {
        return new ChangeAvatarDialogFragment(fragmentProvider);
    }
}
