// Stand-in for androidx.work:work-rxjava2 (RxWorker): only the members this app calls.
package androidx.work;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * A worker whose work is a Single: it is subscribed on the background executor, its value is the
 * run's result, and stopping the work disposes the subscription.
 */
public abstract class RxWorker extends ListenableWorker {
    private volatile Disposable subscription;

    public RxWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    public abstract Single<Result> createWork();

    @Override
    public ListenableFuture<Result> startWork() {
        SettableFuture<Result> future = SettableFuture.create();
        // Always subscribes on the configured executor. The library subscribes on
        // getBackgroundScheduler(), which subclasses may override.
        createWork().subscribeOn(Schedulers.from(getBackgroundExecutor())).subscribe(new SingleObserver<Result>() {
            @Override
            public void onSubscribe(Disposable d) {
                subscription = d;
            }

            @Override
            public void onSuccess(Result result) {
                future.set(result);
            }

            @Override
            public void onError(Throwable e) {
                future.setException(e);
            }
        });
        return future;
    }

    @Override
    public void onStopped() {
        Disposable d = subscription;
        if (d != null) {
            d.dispose();
        }
    }
}
