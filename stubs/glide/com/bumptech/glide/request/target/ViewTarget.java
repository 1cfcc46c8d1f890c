// Stand-in for com.github.bumptech.glide:glide (ViewTarget): only the members this app calls.
package com.bumptech.glide.request.target;

import android.view.View;

import com.bumptech.glide.request.Request;

import java.util.Map;
import java.util.WeakHashMap;

/** A target backed by a view; the view remembers its current request so a new one replaces it. */
public abstract class ViewTarget<T extends View, Z> implements Target<Z> {
    private static final Map<View, Request> REQUESTS = new WeakHashMap<>();

    protected final T view;

    public ViewTarget(T view) {
        this.view = view;
    }

    public T getView() {
        return view;
    }

    /** The view's laid-out size, or its layout params' fixed size, or the original size. */
    @Override
    public void getSize(SizeReadyCallback cb) {
        // This stub reports a size at once, falling back to SIZE_ORIGINAL. Glide waits for layout
        // when the view has no valid size yet.
        int width = view.getWidth() > 0 ? view.getWidth() : fixed(view.getLayoutParams() == null ? 0 : view.getLayoutParams().width);
        int height = view.getHeight() > 0 ? view.getHeight() : fixed(view.getLayoutParams() == null ? 0 : view.getLayoutParams().height);
        cb.onSizeReady(width, height);
    }

    private static int fixed(int layoutSize) {
        return layoutSize > 0 ? layoutSize : SIZE_ORIGINAL;
    }

    @Override
    public void removeCallback(SizeReadyCallback cb) {
    }

    @Override
    public void setRequest(Request request) {
        synchronized (REQUESTS) {
            if (request == null) {
                REQUESTS.remove(view);
            } else {
                REQUESTS.put(view, request);
            }
        }
    }

    @Override
    public Request getRequest() {
        synchronized (REQUESTS) {
            return REQUESTS.get(view);
        }
    }

    @Override
    public String toString() {
        return "Target for: " + view;
    }
}
