// Stand-in for com.google.android.material:material (BaseTransientBottomBar with BaseCallback): only the members
// this app calls. A bar laid over the bottom of its parent view: show() queues it with SnackbarManager, which
// adds its view to the parent and removes it again on dismiss or after the duration; callbacks hear both.
package com.google.android.material.snackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTransientBottomBar<B extends BaseTransientBottomBar<B>> {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;
    public static final int ANIMATION_MODE_SLIDE = 0;
    public static final int ANIMATION_MODE_FADE = 1;

    private final ViewGroup targetParent;
    private final Context context;
    /** The bar's own view, which holds the content; public here because callers reach it directly. */
    public final SnackbarBaseLayout view;
    private final ContentViewCallback contentViewCallback;
    private int duration;
    private List<BaseCallback<B>> callbacks;
    private boolean shown;

    /** Links the bar to SnackbarManager; public here because callers hand it to the manager themselves. */
    public final SnackbarManager.Callback managerCallback = new SnackbarManager.Callback() {
        @Override
        public void show() {
            showView();
        }

        @Override
        public void dismiss(int event) {
            hideView(event);
        }
    };

    protected BaseTransientBottomBar(ViewGroup parent, View content, ContentViewCallback contentViewCallback) {
        this(parent.getContext(), parent, content, contentViewCallback);
    }

    protected BaseTransientBottomBar(Context context, ViewGroup parent, View content,
            ContentViewCallback contentViewCallback) {
        if (parent == null) {
            throw new IllegalArgumentException("Transient bottom bar must have non-null parent");
        }
        if (content == null) {
            throw new IllegalArgumentException("Transient bottom bar must have non-null content");
        }
        this.targetParent = parent;
        this.context = context;
        this.contentViewCallback = contentViewCallback;
        this.view = new SnackbarBaseLayout(context);
        this.view.addView(content);
    }

    @SuppressWarnings("unchecked")
    public B setDuration(int duration) {
        this.duration = duration;
        return (B) this;
    }

    public int getDuration() {
        return duration;
    }

    public Context getContext() {
        return context;
    }

    public View getView() {
        return view;
    }

    @SuppressWarnings("unchecked")
    public B addCallback(BaseCallback<B> callback) {
        if (callback == null) {
            return (B) this;
        }
        if (callbacks == null) {
            callbacks = new ArrayList<>();
        }
        callbacks.add(callback);
        return (B) this;
    }

    @SuppressWarnings("unchecked")
    public B removeCallback(BaseCallback<B> callback) {
        if (callback != null && callbacks != null) {
            callbacks.remove(callback);
        }
        return (B) this;
    }

    public void show() {
        SnackbarManager.getInstance().show(getDuration(), managerCallback);
    }

    public void dismiss() {
        dispatchDismiss(BaseCallback.DISMISS_EVENT_MANUAL);
    }

    protected void dispatchDismiss(int event) {
        SnackbarManager.getInstance().dismiss(managerCallback, event);
    }

    public boolean isShown() {
        return SnackbarManager.getInstance().isCurrent(managerCallback);
    }

    public boolean isShownOrQueued() {
        return isShown();
    }

    /** Puts the bar over the bottom of the parent and tells the callbacks. */
    @SuppressWarnings("unchecked")
    final void showView() {
        if (view.getParent() == null) {
            ViewGroup.LayoutParams params;
            if (targetParent instanceof CoordinatorLayout) {
                CoordinatorLayout.LayoutParams clp = new CoordinatorLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                clp.gravity = Gravity.BOTTOM;
                params = clp;
            } else if (targetParent instanceof FrameLayout) {
                params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            } else {
                params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            targetParent.addView(view, params);
        }
        view.setVisibility(View.VISIBLE);
        if (contentViewCallback != null) {
            contentViewCallback.animateContentIn(0, 0);
        }
        shown = true;
        SnackbarManager.getInstance().onShown(managerCallback);
        if (callbacks != null) {
            for (BaseCallback<B> callback : new ArrayList<>(callbacks)) {
                callback.onShown((B) this);
            }
        }
    }

    /** Takes the bar off the parent and tells the callbacks why. */
    @SuppressWarnings("unchecked")
    final void hideView(int event) {
        SnackbarManager.getInstance().onDismissed(managerCallback);
        if (contentViewCallback != null && shown) {
            contentViewCallback.animateContentOut(0, 0);
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        shown = false;
        if (callbacks != null) {
            for (int i = callbacks.size() - 1; i >= 0; i--) {
                callbacks.get(i).onDismissed((B) this, event);
            }
        }
    }

    /** Hears a bar being shown and dismissed. */
    public abstract static class BaseCallback<B> {
        public static final int DISMISS_EVENT_SWIPE = 0;
        public static final int DISMISS_EVENT_ACTION = 1;
        public static final int DISMISS_EVENT_TIMEOUT = 2;
        public static final int DISMISS_EVENT_MANUAL = 3;
        public static final int DISMISS_EVENT_CONSECUTIVE = 4;

        public void onDismissed(B transientBottomBar, int event) {
        }

        public void onShown(B transientBottomBar) {
        }
    }

    /** The bar's frame: a dark strip that holds the content. */
    public static class SnackbarBaseLayout extends FrameLayout {
        protected SnackbarBaseLayout(Context context) {
            this(context, null);
        }

        protected SnackbarBaseLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
            setBackgroundColor(0xFF323232);
            setClickable(true);
            setElevation(6 * context.getResources().getDisplayMetrics().density);
        }
    }
}
