// Stand-in for com.github.bumptech.glide:glide (RequestBuilder): only the members this app calls.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds one load: model, options, listeners and transition, and runs it into a view, a target,
 * a future or nowhere (preload). Each setter returns a changed copy, so a shared builder can be
 * reused for many rows.
 */
public class RequestBuilder<TranscodeType> extends BaseRequestOptions<RequestBuilder<TranscodeType>> {
    private final Context context;
    private final Class<TranscodeType> transcodeClass;
    private Object model;
    private List<RequestListener<? super TranscodeType>> listeners = new ArrayList<>();
    private TransitionFactory<? super TranscodeType> transitionFactory;

    RequestBuilder(Context context, Class<TranscodeType> transcodeClass) {
        this.context = context;
        this.transcodeClass = transcodeClass;
    }

    @Override
    public RequestBuilder<TranscodeType> clone() {
        RequestBuilder<TranscodeType> copy = super.clone();
        copy.listeners = new ArrayList<>(listeners);
        return copy;
    }

    private RequestBuilder<TranscodeType> loadGeneric(Object model) {
        RequestBuilder<TranscodeType> copy = clone();
        copy.model = model;
        return copy;
    }

    public RequestBuilder<TranscodeType> load(Object model) {
        return loadGeneric(model);
    }

    public RequestBuilder<TranscodeType> load(String string) {
        return loadGeneric(string);
    }

    public RequestBuilder<TranscodeType> load(Uri uri) {
        return loadGeneric(uri);
    }

    public RequestBuilder<TranscodeType> load(File file) {
        return loadGeneric(file);
    }

    public RequestBuilder<TranscodeType> load(Integer resourceId) {
        return loadGeneric(resourceId);
    }

    public RequestBuilder<TranscodeType> load(URL url) {
        return loadGeneric(url);
    }

    public RequestBuilder<TranscodeType> load(byte[] model) {
        return loadGeneric(model);
    }

    public RequestBuilder<TranscodeType> load(Bitmap bitmap) {
        return loadGeneric(bitmap);
    }

    public RequestBuilder<TranscodeType> load(Drawable drawable) {
        return loadGeneric(drawable);
    }

    /**
     * Replaces the listeners with this one. (A listener of a supertype, such as
     * {@code RequestListener<Object>}, is taken too.)
     */
    public RequestBuilder<TranscodeType> listener(RequestListener<? super TranscodeType> requestListener) {
        RequestBuilder<TranscodeType> copy = clone();
        copy.listeners = new ArrayList<>();
        if (requestListener != null) {
            copy.listeners.add(requestListener);
        }
        return copy;
    }

    public RequestBuilder<TranscodeType> addListener(RequestListener<? super TranscodeType> requestListener) {
        RequestBuilder<TranscodeType> copy = clone();
        if (requestListener != null) {
            copy.listeners.add(requestListener);
        }
        return copy;
    }

    public RequestBuilder<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        RequestBuilder<TranscodeType> copy = clone();
        copy.transitionFactory = transitionOptions.getTransitionFactory();
        return copy;
    }

    @SuppressWarnings("unchecked")
    public ViewTarget<ImageView, TranscodeType> into(ImageView view) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
        return into(new ImageViewTarget<TranscodeType>(view));
    }

    public <Y extends Target<TranscodeType>> Y into(Y target) {
        Request previous = target.getRequest();
        if (previous != null) {
            previous.clear();
            target.setRequest(null);
        }
        SingleRequest<TranscodeType> request = new SingleRequest<>(context, model, transcodeClass, this,
                listeners, transitionFactory, target, SingleRequest.MAIN);
        target.setRequest(request);
        request.begin();
        return target;
    }

    public FutureTarget<TranscodeType> submit() {
        return submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }

    public FutureTarget<TranscodeType> submit(int width, int height) {
        RequestFutureTarget<TranscodeType> target = new RequestFutureTarget<>(width, height);
        SingleRequest<TranscodeType> request = new SingleRequest<>(context, model, transcodeClass, this,
                listeners, transitionFactory, target, Runnable::run);
        target.setRequest(request);
        request.begin();
        return target;
    }

    /** Loads without showing anything: only the listeners hear of the outcome. */
    public Target<TranscodeType> preload() {
        return into(new CustomTarget<TranscodeType>() {
            @Override
            public void onResourceReady(TranscodeType resource, Transition<? super TranscodeType> transition) {
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}
