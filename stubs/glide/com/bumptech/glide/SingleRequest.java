// Part of the Glide stand-in (com.github.bumptech.glide:glide): one request's run; not a library class.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs one load into one target: placeholder first, then the decoded resource or the error
 * drawable, with the request listeners asked first. Local models are decoded at once; urls are
 * read on a worker thread. Results reach the target through {@code callbackExecutor} (the main
 * thread for views and custom targets).
 */
final class SingleRequest<R> implements Request {
    static final ExecutorService WORKERS = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "glide-source");
        thread.setDaemon(true);
        return thread;
    });
    static final Executor MAIN = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private final Context context;
    private final Object model;
    private final Class<R> transcodeClass;
    private final BaseRequestOptions<?> options;
    private final List<RequestListener<? super R>> listeners;
    private final TransitionFactory<? super R> transitionFactory;
    private final Target<R> target;
    private final Executor callbackExecutor;
    private volatile boolean running;
    private volatile boolean complete;
    private volatile boolean cleared;

    SingleRequest(Context context, Object model, Class<R> transcodeClass, BaseRequestOptions<?> options,
            List<RequestListener<? super R>> listeners, TransitionFactory<? super R> transitionFactory,
            Target<R> target, Executor callbackExecutor) {
        this.context = context;
        this.model = model;
        this.transcodeClass = transcodeClass;
        this.options = options;
        this.listeners = new ArrayList<>(listeners);
        this.transitionFactory = transitionFactory;
        this.target = target;
        this.callbackExecutor = callbackExecutor;
    }

    void begin() {
        running = true;
        if (model == null) {
            // As in the library: a null model fails at once, showing the fallback drawable.
            onFailed(new GlideException("Received null model"));
            return;
        }
        target.onLoadStarted(drawable(options.getPlaceholderId(), options.getPlaceholderDrawable()));
        final int[] size = new int[2];
        target.getSize((width, height) -> {
            size[0] = width;
            size[1] = height;
        });
        Runnable work = () -> {
            try {
                Object resource = LocalLoader.load(context, model, transcodeClass, options, size[0], size[1]);
                callbackExecutor.execute(() -> onReady(transcodeClass.cast(resource)));
            } catch (GlideException e) {
                callbackExecutor.execute(() -> onFailed(e));
            } catch (RuntimeException e) {
                callbackExecutor.execute(() -> onFailed(new GlideException("Failed to load " + model, e)));
            }
        };
        if (LocalLoader.isRemote(model) || callbackExecutor != MAIN) {
            WORKERS.execute(work);
        } else {
            work.run();
        }
    }

    private void onReady(R resource) {
        if (cleared) {
            return;
        }
        running = false;
        complete = true;
        DataSource dataSource = LocalLoader.dataSourceOf(model);
        boolean handled = false;
        for (RequestListener<? super R> listener : listeners) {
            @SuppressWarnings("unchecked")
            RequestListener<R> typed = (RequestListener<R>) listener;
            handled |= typed.onResourceReady(resource, model, target, dataSource, true);
        }
        if (!handled) {
            @SuppressWarnings("unchecked")
            Transition<? super R> transition = transitionFactory == null ? null
                    : (Transition<? super R>) transitionFactory.build(dataSource, true);
            target.onResourceReady(resource, transition);
        }
    }

    private void onFailed(GlideException e) {
        if (cleared) {
            return;
        }
        running = false;
        complete = true;
        boolean handled = false;
        for (RequestListener<? super R> listener : listeners) {
            @SuppressWarnings("unchecked")
            RequestListener<R> typed = (RequestListener<R>) listener;
            handled |= typed.onLoadFailed(e, model, target, true);
        }
        if (!handled) {
            Drawable error = null;
            if (model == null) {
                error = drawable(options.getFallbackId(), options.getFallbackDrawable());
            }
            if (error == null) {
                error = drawable(options.getErrorId(), options.getErrorPlaceholder());
            }
            if (error == null) {
                error = drawable(options.getPlaceholderId(), options.getPlaceholderDrawable());
            }
            target.onLoadFailed(error);
        }
    }

    private Drawable drawable(int id, Drawable drawable) {
        if (drawable != null) {
            return drawable;
        }
        return id != 0 ? context.getResources().getDrawable(id, context.getTheme()) : null;
    }

    @Override
    public void clear() {
        if (cleared) {
            return;
        }
        cleared = true;
        running = false;
        target.onLoadCleared(drawable(options.getPlaceholderId(), options.getPlaceholderDrawable()));
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public boolean isComplete() {
        return complete;
    }

    @Override
    public boolean isCleared() {
        return cleared;
    }
}
