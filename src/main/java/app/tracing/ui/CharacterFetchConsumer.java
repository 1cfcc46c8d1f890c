package app.tracing.ui;

import app.ui.input.DimensionUtils;

/**
 * Error path of the local character lookup: when reading from the DB fails, the same character is
 * fetched from the API instead.
 */
public final class CharacterFetchConsumer implements io.reactivex.functions.Consumer {
    public final TracingViewModel this$0;
    public final String $characterId;

    public CharacterFetchConsumer(TracingViewModel tracingViewModel, String str) {
        this.this$0 = tracingViewModel;
        this.$characterId = str;
    }

    @Override
    public final void accept(Object obj) {
        TracingViewModel tracingViewModel = this.this$0;
        String str = this.$characterId;
        Throwable th = (Throwable) obj;
        DimensionUtils.print(str, null, 1);
        // fall back to loading the character from the API
        io.reactivex.disposables.Disposable disposable = tracingViewModel.dataRepository.fetchActivity(str).map(ActivityToTracingMapper.INSTANCE).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new LoadingStartConsumerA(tracingViewModel)).doFinally(new LoadingResetAction(tracingViewModel)).doOnSuccess(new TracingResultConsumer(tracingViewModel)).subscribe(TracingSkipConsumer.INSTANCE, CharacterErrorLogger.INSTANCE);
        // Registered with the view model so the fetch is disposed with it.
        tracingViewModel.addDisposable2(disposable);
        timber.log.Timber.e(th, "error while getting character data from DB", new Object[0]);
    }
}
