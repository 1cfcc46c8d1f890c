/*
 * Handles each emitted User. On the first one it starts four streams: watched content,
 * subscription, active child and profile details. It registers their disposables with the view
 * model in one call, and every user is then stored in userLiveData. The streams feed view model
 * LiveData through the small consumers and actions of this package.
 */
package app.home;

import com.ralrorix.core.domain.model.User;
import com.ralrorix.core.domain.model.WatchedContent;

import java.util.List;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

public final class HomeDataLoader implements Consumer {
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
        if (viewModel.userLiveData.getValue() == null) {
            Disposable[] disposables = new Disposable[4];
            Observable<List<WatchedContent>> watchedContent = viewModel.dataRepository.getWatchedContentList();
            Scheduler io = Schedulers.io();
            // The work runs on the io scheduler and results arrive on the main thread, where
            // LiveData.setValue must be called.
            Observable watchedContentOnMain = watchedContent.subscribeOn(io).observeOn(AndroidSchedulers.mainThread());
            WatchedContentConsumer watchedContentConsumer = new WatchedContentConsumer(viewModel);
            Consumer<Object> emptyConsumer = Functions.emptyConsumer();
            Action emptyAction = Functions.EMPTY_ACTION;
            disposables[0] = watchedContentOnMain.doOnNext(watchedContentConsumer)
                    .subscribe(ListLogger.INSTANCE, ThrowableDebugLogger.INSTANCE, emptyAction, emptyConsumer);
            // Errors are mapped to a value before doOnNext, so this bare subscribe() does not need
            // an error handler.
            disposables[1] = viewModel.dataRepository.getSubscriptionObservable().subscribeOn(io).observeOn(AndroidSchedulers.mainThread())
                    .onErrorReturn(ThrowableResultMapper.INSTANCE)
                    .doOnNext(new SubscriptionUpdateConsumer(viewModel)).subscribe();
            // doOnSubscribe raises the loading flag, and doFinally clears it on completion, on
            // error or on disposal.
            disposables[2] = viewModel.dataRepository.getActiveChildObservable()
                    .doOnNext(ChildDataLogger.INSTANCE)
                    .doOnSubscribe(new ChildLoadingStartConsumer(viewModel)).observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new LoadingEndAction(viewModel))
                    .subscribe(new ChildUpdateConsumer(viewModel), new ChildFetchErrorHandler(viewModel), emptyAction, emptyConsumer);
            disposables[3] = viewModel.dataRepository.getUpdatedProfileDetailsFromApi().subscribeOn(io).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(BooleanSinkConsumer.INSTANCE, UserDetailsErrorLogger.INSTANCE);
            viewModel.addDisposables(disposables);
        }
        // This is set after the check, so the null test above sees the previous user. Later users
        // only update this LiveData.
        viewModel.userLiveData.setValue(user);
    }
}
