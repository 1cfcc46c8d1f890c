/*
 * Provider creating a new StarEarnedModal on each get, passing it the StarEarnedViewModel provider
 * itself rather than a resolved view model instance.
 */
package app.mirorix.listeners;

import com.ralrorix.core.ui.modal.miroRix.StarEarnedModal;

public final class StarEarnedModalProvider implements javax.inject.Provider {
    public final javax.inject.Provider<StarEarnedViewModel> provider;

    @Override
    public final Object get() {
        return new StarEarnedModal(this.provider);
    }

    public StarEarnedModalProvider(javax.inject.Provider<StarEarnedViewModel> provider) {
        this.provider = provider;
    }
}
