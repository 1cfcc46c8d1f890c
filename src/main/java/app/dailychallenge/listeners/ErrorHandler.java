/*
 * Error consumer for the activity stream: for any throwable, observers of activitiesLiveData
 * receive an empty list instead, and the error itself is neither kept nor logged.
 */
package app.dailychallenge.listeners;

import io.reactivex.functions.Consumer;

import kotlin.collections.CollectionsKt;

public final class ErrorHandler implements Consumer {
    public final DailyChallengeViewModel viewModel;

    @Override
    public final void accept(Object o) {
        Throwable it = (Throwable) o;
        viewModel.activitiesLiveData.setValue(CollectionsKt.emptyList());
    }

    public ErrorHandler(DailyChallengeViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
