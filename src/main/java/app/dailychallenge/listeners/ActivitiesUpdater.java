/*
 * RxJava mapping step that hands a list of activities to the view model's
 * loadActivitiesWithCompletion and returns Kotlin's Unit, so nothing useful flows further down the
 * stream.
 */
package app.dailychallenge.listeners;

import io.reactivex.functions.Function;

import kotlin.Unit;

import java.util.List;

public final class ActivitiesUpdater implements Function {
    public final DailyChallengeViewModel viewModel;

    @Override
    public final Object apply(Object o) {
        List activities = (List) o;
        // The cast assumes the upstream emits a List; any other type throws ClassCastException
        // here.
        viewModel.loadActivitiesWithCompletion(activities);
        return Unit.INSTANCE;
    }

    public ActivitiesUpdater(DailyChallengeViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
