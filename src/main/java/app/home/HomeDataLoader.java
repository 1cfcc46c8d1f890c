package app.home;

import com.ralrorix.core.domain.model.User;
import com.ralrorix.core.domain.model.WatchedContent;

import java.util.List;

/**
 * Receives each User; on the first one it also starts the other home streams, and every user is
 * then published.
 */
public final class HomeDataLoader implements io.reactivex.functions.Consumer {
    public final HomeViewModel viewModel;

    public HomeDataLoader(HomeViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        HomeViewModel viewModel = this.viewModel;
        User user = (User) value;
        // The other home streams are started only when the first user arrives
        if (viewModel.userLiveData.d() == null) {
            io.reactivex.disposables.Disposable[] disposables = new io.reactivex.disposables.Disposable[4];
            io.reactivex.Observable<List<WatchedContent>> watchedContent = viewModel.dataRepository.getWatchedContentList();
            io.reactivex.Scheduler io = io.reactivex.schedulers.Schedulers.io();
            // Fetches on the io scheduler and delivers to the main thread so live data is set from
            // the UI thread.
            io.reactivex.Observable watchedContentOnMain = watchedContent.A(io).t(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            WatchedContentConsumer watchedContentConsumer = new WatchedContentConsumer(viewModel);
            io.reactivex.functions.Consumer<Object> emptyConsumer = io.reactivex.internal.functions.Functions.emptyConsumer();
            io.reactivex.functions.Action emptyAction = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
            // Errors in this stream reach ThrowableDebugLogger only, leaving the watched list
            // untouched.
            disposables[0] = watchedContentOnMain.j(watchedContentConsumer, emptyConsumer, emptyAction, emptyAction)
                    .y(ListLogger.INSTANCE, ThrowableDebugLogger.INSTANCE, emptyAction, emptyConsumer);
            // Subscription errors are replaced with the fallback value, so this subscription has
            // no error handler of its own.
            disposables[1] = viewModel.dataRepository.getSubscriptionObservable().A(io).t(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .u(ThrowableResultMapper.INSTANCE)
                    .j(new SubscriptionUpdateConsumer(viewModel), emptyConsumer, emptyAction, emptyAction).x();
            // The loading flag is raised on subscribe and cleared after termination; on failure
            // the child live data observers are re-notified.
            disposables[2] = viewModel.dataRepository.getActiveChildObservable()
                    .j(ChildDataLogger.INSTANCE, emptyConsumer, emptyAction, emptyAction)
                    .k(new ChildLoadingStartConsumer(viewModel)).t(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .i(new LoadingEndAction(viewModel))
                    .y(new ChildUpdateConsumer(viewModel), new ChildFetchErrorHandler(viewModel), emptyAction, emptyConsumer);
            disposables[3] = viewModel.dataRepository.getUpdatedProfileDetailsFromApi().s(io).l(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .q(BooleanSinkConsumer.INSTANCE, UserDetailsErrorLogger.INSTANCE);
            // Registered with the view model so they are disposed with it.
            viewModel.addDisposables(disposables);
        }
        // Published after the setup block so the null check above still sees the old value.
        viewModel.userLiveData.l(user);
    }
}
