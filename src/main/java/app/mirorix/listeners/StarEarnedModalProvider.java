package app.mirorix.listeners;

import com.ralrorix.core.ui.modal.miroRix.StarEarnedModal;

public final class StarEarnedModalProvider implements x.a.a {
    public final x.a.a<StarsPresenter> provider;

    /**
     * Each call builds a new modal around the presenter provider.
     */
    @Override
    public final Object get() {
        return new StarEarnedModal(this.provider);
    }

    public StarEarnedModalProvider(x.a.a<StarsPresenter> provider) {
        this.provider = provider;
    }
}
