/*
 * Error handler for the active child stream in HomeDataLoader.
 */
package app.home;

import app.animation.ViewExtensionsKt;

public final class ChildFetchErrorHandler implements io.reactivex.functions.Consumer {
    public final HomeViewModel viewModel;

    public ChildFetchErrorHandler(HomeViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object error) {
        // It notifies childLiveData's observers and then logs the throwable with a fixed message.
        // onError handlers always receive a Throwable, so the cast holds.
        ViewExtensionsKt.notifyObserver(this.viewModel.childLiveData);
        timber.log.Timber.e((Throwable) error, "Error while fetching child Data", new Object[0]);
    }
}
