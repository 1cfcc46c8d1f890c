// Stand-in for com.github.bumptech.glide:glide (ViewPreloadSizeProvider): only the members this app calls.
package com.bumptech.glide.util;

import android.view.View;

/** Remembers the size of one item view, for preloading images of that size. */
public class ViewPreloadSizeProvider<T> {
    private int[] size;
    private View view;

    public ViewPreloadSizeProvider() {
    }

    public ViewPreloadSizeProvider(View view) {
        setView(view);
    }

    /** Takes the view's size now if it is laid out, else once it is. */
    public void setView(View view) {
        if (size != null || this.view != null) {
            return;
        }
        this.view = view;
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            size = new int[] {view.getWidth(), view.getHeight()};
        } else {
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                        int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    if (right - left > 0 && bottom - top > 0) {
                        size = new int[] {right - left, bottom - top};
                        v.removeOnLayoutChangeListener(this);
                    }
                }
            });
        }
    }

    public int[] getPreloadSize(T item, int adapterPosition, int perItemPosition) {
        return size == null ? null : new int[] {size[0], size[1]};
    }
}
