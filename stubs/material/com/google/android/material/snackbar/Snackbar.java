// Stand-in for com.google.android.material:material (Snackbar with Callback and SnackbarLayout): only the
// members this app calls. A transient bar with a message and an optional action button, shown over the
// bottom of the nearest CoordinatorLayout or content frame.
package com.google.android.material.snackbar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class Snackbar extends BaseTransientBottomBar<Snackbar> {
    /**
     * Theme attributes read for the bar's button and text styles. The library's own attributes are not in
     * this app's resources, so these entries resolve to nothing and callers take their non-themed path.
     */
    public static final int[] SNACKBAR_CONTENT_STYLE_ATTRS = new int[] {0, 0};

    /** Whether the bar has an action button; public here because callers set it directly. */
    public boolean hasAction;

    public Snackbar(Context context, ViewGroup parent, View content, ContentViewCallback contentViewCallback) {
        super(context, parent, content, contentViewCallback);
    }

    /** A bar with the text over the nearest CoordinatorLayout (or the window's content frame) around the view. */
    public static Snackbar make(View view, CharSequence text, int duration) {
        ViewGroup parent = findSuitableParent(view);
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = parent.getContext();
        SnackbarContentLayout content = new SnackbarContentLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER_VERTICAL);
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding / 2, padding / 2, padding / 2);
        TextView message = new TextView(context);
        message.setTextColor(0xDEFFFFFF);
        message.setMaxLines(2);
        message.setEllipsize(TextUtils.TruncateAt.END);
        content.addView(message, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button action = new Button(context);
        action.setVisibility(View.GONE);
        content.addView(action, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Snackbar snackbar = new Snackbar(context, parent, content, content);
        snackbar.setText(text);
        snackbar.setDuration(duration);
        return snackbar;
    }

    public static Snackbar make(View view, int resId, int duration) {
        return make(view, view.getResources().getText(resId), duration);
    }

    private static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        while (view != null) {
            if (view instanceof CoordinatorLayout) {
                return (ViewGroup) view;
            } else if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    return (ViewGroup) view;
                }
                fallback = (ViewGroup) view;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return fallback;
    }

    private SnackbarContentLayout contentLayout() {
        View child = view.getChildAt(0);
        return child instanceof SnackbarContentLayout ? (SnackbarContentLayout) child : null;
    }

    public Snackbar setText(CharSequence message) {
        SnackbarContentLayout content = contentLayout();
        if (content != null && content.getMessageView() != null) {
            content.getMessageView().setText(message);
        }
        return this;
    }

    public Snackbar setText(int resId) {
        return setText(getContext().getText(resId));
    }

    /** Shows an action button; a click runs the listener and dismisses the bar. */
    public Snackbar setAction(CharSequence text, final View.OnClickListener listener) {
        SnackbarContentLayout content = contentLayout();
        TextView actionView = content == null ? null : content.getActionView();
        if (actionView == null) {
            return this;
        }
        if (TextUtils.isEmpty(text) || listener == null) {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            hasAction = false;
        } else {
            hasAction = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText(text);
            actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(v);
                    dispatchDismiss(BaseCallback.DISMISS_EVENT_ACTION);
                }
            });
        }
        return this;
    }

    public Snackbar setAction(int resId, View.OnClickListener listener) {
        return setAction(getContext().getText(resId), listener);
    }

    public Snackbar setActionTextColor(int color) {
        SnackbarContentLayout content = contentLayout();
        if (content != null && content.getActionView() != null) {
            content.getActionView().setTextColor(color);
        }
        return this;
    }

    public Snackbar setTextColor(int color) {
        SnackbarContentLayout content = contentLayout();
        if (content != null && content.getMessageView() != null) {
            content.getMessageView().setTextColor(color);
        }
        return this;
    }

    /** Hears a Snackbar being shown and dismissed. */
    public static class Callback extends BaseCallback<Snackbar> {
        public static final int DISMISS_EVENT_SWIPE = BaseCallback.DISMISS_EVENT_SWIPE;
        public static final int DISMISS_EVENT_ACTION = BaseCallback.DISMISS_EVENT_ACTION;
        public static final int DISMISS_EVENT_TIMEOUT = BaseCallback.DISMISS_EVENT_TIMEOUT;
        public static final int DISMISS_EVENT_MANUAL = BaseCallback.DISMISS_EVENT_MANUAL;
        public static final int DISMISS_EVENT_CONSECUTIVE = BaseCallback.DISMISS_EVENT_CONSECUTIVE;

        @Override
        public void onShown(Snackbar sb) {
        }

        @Override
        public void onDismissed(Snackbar transientBottomBar, int event) {
        }
    }

    /** The Snackbar's frame. */
    public static final class SnackbarLayout extends SnackbarBaseLayout {
        public SnackbarLayout(Context context) {
            super(context);
        }

        public SnackbarLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
