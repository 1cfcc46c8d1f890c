// Stand-in for io.reactivex.rxjava2:rxandroid (AndroidSchedulers): only the members this app calls.
package io.reactivex.android.schedulers;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;

public final class AndroidSchedulers {
    private static final class MainHolder {
        static final Scheduler MAIN = new HandlerScheduler(new Handler(Looper.getMainLooper()));
    }

    private AndroidSchedulers() {
    }

    /** Runs work as messages on the main Looper (delayed work after its delay, in order). */
    public static Scheduler mainThread() {
        // This stub returns the scheduler as it is, unlike RxAndroid, which passes it through
        // RxAndroidPlugins.onMainThreadScheduler, so a hook set there has no effect here.
        return MainHolder.MAIN;
    }

    private static final class HandlerScheduler extends Scheduler {
        private final Handler handler;

        HandlerScheduler(Handler handler) {
            this.handler = handler;
        }

        @Override
        public Worker createWorker() {
            return new HandlerWorker(handler);
        }

        @Override
        public long now(TimeUnit unit) {
            // RxAndroid's handler scheduler keeps RxJava's default now(), the wall clock from
            // System.currentTimeMillis; this stub answers with time since boot instead, so the
            // values it gives are far smaller than wall-clock times.
            return uptime(unit);
        }
    }

    private static final class HandlerWorker extends Scheduler.Worker {
        private final Handler handler;
        private volatile boolean disposed;

        HandlerWorker(Handler handler) {
            this.handler = handler;
        }

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            if (disposed) {
                return Disposables.disposed();
            }
            ScheduledRunnable scheduled = new ScheduledRunnable(handler, RxJavaPlugins.onSchedule(run));
            Message message = Message.obtain(handler, scheduled);
            // Messages carry this worker as their token, so dispose() removes all of them at once.
            message.obj = this;
            handler.sendMessageDelayed(message, Math.max(0L, unit.toMillis(delay)));
            if (disposed) {
                handler.removeCallbacks(scheduled);
                return Disposables.disposed();
            }
            return scheduled;
        }

        /** The clock the handler's delays run on, which periodic work (interval) counts its ticks by. */
        @Override
        public long now(TimeUnit unit) {
            return uptime(unit);
        }

        @Override
        public void dispose() {
            disposed = true;
            handler.removeCallbacksAndMessages(this);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    private static long uptime(TimeUnit unit) {
        return unit.convert(SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
    }

    private static final class ScheduledRunnable implements Runnable, Disposable {
        private final Handler handler;
        private final Runnable delegate;
        private volatile boolean disposed;

        ScheduledRunnable(Handler handler, Runnable delegate) {
            this.handler = handler;
            this.delegate = delegate;
        }

        @Override
        public void run() {
            try {
                delegate.run();
            } catch (Throwable t) {
                RxJavaPlugins.onError(t);
            }
        }

        @Override
        public void dispose() {
            handler.removeCallbacks(this);
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
