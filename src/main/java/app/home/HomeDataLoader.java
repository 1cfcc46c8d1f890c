package app.home;

import com.ralrorix.core.domain.model.User;
import com.ralrorix.core.domain.model.WatchedContent;

import java.util.List;

/**
 * Receives each User; on the first one it also starts the other home streams, and every user is
 * then published.
 */
public final class HomeDataLoader implements w.c.y.e {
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
            w.c.w.c[] disposables = new w.c.w.c[4];
            w.c.k<List<WatchedContent>> watchedContent = viewModel.dataRepository.getWatchedContentList();
            w.c.p io = w.c.d0.a.c;
            // Fetches on the io scheduler and delivers to the main thread so live data is set from
            // the UI thread.
            w.c.k watchedContentOnMain = watchedContent.A(io).t(w.c.v.b.a.a());
            WatchedContentConsumer watchedContentConsumer = new WatchedContentConsumer(viewModel);
            w.c.y.e<Object> emptyConsumer = w.c.z.b.a.d;
            w.c.y.a emptyAction = w.c.z.b.a.c;
            // Errors in this stream reach ThrowableDebugLogger only, leaving the watched list
            // untouched.
            disposables[0] = watchedContentOnMain.j(watchedContentConsumer, emptyConsumer, emptyAction, emptyAction)
                    .y(ListLogger.INSTANCE, ThrowableDebugLogger.INSTANCE, emptyAction, emptyConsumer);
            // Subscription errors are replaced with the fallback value, so this subscription has
            // no error handler of its own.
            disposables[1] = viewModel.dataRepository.getSubscriptionObservable().A(io).t(w.c.v.b.a.a())
                    .u(ThrowableResultMapper.INSTANCE)
                    .j(new SubscriptionUpdateConsumer(viewModel), emptyConsumer, emptyAction, emptyAction).x();
            // The loading flag is raised on subscribe and cleared after termination; on failure
            // the child live data observers are re-notified.
            disposables[2] = viewModel.dataRepository.getActiveChildObservable()
                    .j(ChildDataLogger.INSTANCE, emptyConsumer, emptyAction, emptyAction)
                    .k(new ChildLoadingStartConsumer(viewModel)).t(w.c.v.b.a.a())
                    .i(new LoadingEndAction(viewModel))
                    .y(new ChildUpdateConsumer(viewModel), new ChildFetchErrorHandler(viewModel), emptyAction, emptyConsumer);
            disposables[3] = viewModel.dataRepository.getUpdatedProfileDetailsFromApi().s(io).l(w.c.v.b.a.a())
                    .q(BooleanSinkConsumer.INSTANCE, UserDetailsErrorLogger.INSTANCE);
            // Registered with the view model so they are disposed with it.
            viewModel.addDisposables(disposables);
        }
        // Published after the setup block so the null check above still sees the old value.
        viewModel.userLiveData.l(user);
    }
}
