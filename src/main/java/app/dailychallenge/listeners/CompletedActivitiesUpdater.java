/*
 * Final RxJava mapping step that publishes the activities, with completion already merged, on
 * activitiesLiveData and returns Kotlin's Unit. It uses setValue, so it must run on the main
 * thread.
 */
package app.dailychallenge.listeners;

import io.reactivex.functions.Function;

import kotlin.Unit;

import java.util.List;

public final class CompletedActivitiesUpdater implements Function {
    public final DailyChallengeViewModel viewModel;

    @Override
    public final Object apply(Object o) {
        List activitiesWithCompletion = (List) o;
        viewModel.activitiesLiveData.setValue(activitiesWithCompletion);
        return Unit.INSTANCE;
    }

    public CompletedActivitiesUpdater(DailyChallengeViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
