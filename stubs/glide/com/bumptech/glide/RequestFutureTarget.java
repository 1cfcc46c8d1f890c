// Part of the Glide stand-in (com.github.bumptech.glide:glide): the future returned by submit(); not a library class name.
package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.os.Looper;

import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Waits for the resource on a background thread, as the library's future does. */
final class RequestFutureTarget<R> implements FutureTarget<R> {
    private final int width;
    private final int height;
    private final CountDownLatch done = new CountDownLatch(1);
    private Request request;
    private R resource;
    private boolean failed;
    private boolean cancelled;

    RequestFutureTarget(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
    }

    @Override
    public synchronized void onLoadFailed(Drawable errorDrawable) {
        failed = true;
        done.countDown();
    }

    @Override
    public synchronized void onResourceReady(R resource, Transition<? super R> transition) {
        this.resource = resource;
        done.countDown();
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void getSize(SizeReadyCallback cb) {
        cb.onSizeReady(width, height);
    }

    @Override
    public void removeCallback(SizeReadyCallback cb) {
    }

    @Override
    public synchronized void setRequest(Request request) {
        this.request = request;
    }

    @Override
    public synchronized Request getRequest() {
        return request;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        synchronized (this) {
            if (isDone()) {
                return false;
            }
            cancelled = true;
        }
        done.countDown();
        if (request != null) {
            request.clear();
        }
        return true;
    }

    @Override
    public synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public boolean isDone() {
        return done.getCount() == 0;
    }

    @Override
    public R get() throws InterruptedException, ExecutionException {
        checkThread();
        done.await();
        return result();
    }

    @Override
    public R get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        checkThread();
        if (!done.await(timeout, unit)) {
            throw new TimeoutException();
        }
        return result();
    }

    private void checkThread() {
        if (!isDone() && Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on a background thread");
        }
    }

    private synchronized R result() throws ExecutionException {
        if (cancelled) {
            throw new CancellationException();
        }
        if (failed) {
            throw new ExecutionException(new IllegalStateException("Load failed"));
        }
        return resource;
    }
}
