/*
 * Runs when both a list of children and a list of course types arrive. It stores the course types
 * on the view model, then fetches sessions for an active child, turning fetch errors into an empty
 * list. The work runs on the io scheduler and results are delivered on the main thread, first to
 * SessionGrouper and then to SessionCourseTypePairer, and the subscription is added to the view
 * model's disposables.
 */
package app.payment.viewmodel;

import com.ralrorix.core.domain.model.Child;

import java.util.List;
import java.util.NoSuchElementException;

import io.reactivex.functions.BiFunction;

public final class ChildSessionsCombiner implements BiFunction {
    public final NonRecurringViewModel viewModel;

    public ChildSessionsCombiner(NonRecurringViewModel nonRecurringViewModel) {
        this.viewModel = nonRecurringViewModel;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        NonRecurringViewModel nonRecurringViewModel = this.viewModel;
        List list = (List) obj2;
        // Stored before the fetch starts, because SessionCourseTypePairer reads courseTypeList
        // when sessions arrive.
        nonRecurringViewModel.courseTypeList = list;
        // Sessions are loaded for the first active child only
        for (Child child : (Iterable<Child>) obj) {
            if (child.isActive()) {
                String id = child.getId();
                io.reactivex.disposables.Disposable disposable = nonRecurringViewModel.repository.fetchSessions(id).onErrorReturn(SessionsFetchErrorMapper.INSTANCE).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnNext(new SessionGrouper(nonRecurringViewModel)).subscribe(new SessionCourseTypePairer(nonRecurringViewModel), new SessionsErrorHandler(nonRecurringViewModel), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                nonRecurringViewModel.addDisposable(disposable);
                return kotlin.Unit.INSTANCE;
            }
        }
        // Reached when no child is active, including when the list is empty; the exception leaves
        // this BiFunction and goes to the stream.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
