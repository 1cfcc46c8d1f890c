// Stand-in for androidx.core:core (ViewPropertyAnimatorCompat): the view's own ViewPropertyAnimator,
// with the listener told about start, end and cancel against the view.
package androidx.core.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.animation.Interpolator;

import java.lang.ref.WeakReference;

public final class ViewPropertyAnimatorCompat {

    private final WeakReference<View> view;

    ViewPropertyAnimatorCompat(View view) {
        this.view = new WeakReference<>(view);
    }

    public ViewPropertyAnimatorCompat setDuration(long value) {
        View v = view.get();
        if (v != null) {
            v.animate().setDuration(value);
        }
        return this;
    }

    public ViewPropertyAnimatorCompat alpha(float value) {
        View v = view.get();
        if (v != null) {
            v.animate().alpha(value);
        }
        return this;
    }

    public ViewPropertyAnimatorCompat translationX(float value) {
        View v = view.get();
        if (v != null) {
            v.animate().translationX(value);
        }
        return this;
    }

    public ViewPropertyAnimatorCompat translationY(float value) {
        View v = view.get();
        if (v != null) {
            v.animate().translationY(value);
        }
        return this;
    }

    public ViewPropertyAnimatorCompat scaleX(float value) {
        View v = view.get();
        if (v != null) {
            v.animate().scaleX(value);
        }
        return this;
    }

    public ViewPropertyAnimatorCompat scaleY(float value) {
        View v = view.get();
        if (v != null) {
            v.animate().scaleY(value);
        }
        return this;
    }

    public ViewPropertyAnimatorCompat setInterpolator(Interpolator value) {
        View v = view.get();
        if (v != null) {
            v.animate().setInterpolator(value);
        }
        return this;
    }

    public ViewPropertyAnimatorCompat setStartDelay(long value) {
        View v = view.get();
        if (v != null) {
            v.animate().setStartDelay(value);
        }
        return this;
    }

    public ViewPropertyAnimatorCompat withEndAction(Runnable runnable) {
        View v = view.get();
        if (v != null) {
            v.animate().withEndAction(runnable);
        }
        return this;
    }

    public ViewPropertyAnimatorCompat withStartAction(Runnable runnable) {
        View v = view.get();
        if (v != null) {
            v.animate().withStartAction(runnable);
        }
        return this;
    }

    public ViewPropertyAnimatorCompat setListener(final ViewPropertyAnimatorListener listener) {
        final View v = view.get();
        if (v != null) {
            if (listener != null) {
                v.animate().setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        listener.onAnimationCancel(v);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        listener.onAnimationEnd(v);
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        listener.onAnimationStart(v);
                    }
                });
            } else {
                v.animate().setListener(null);
            }
        }
        return this;
    }

    public void cancel() {
        View v = view.get();
        if (v != null) {
            v.animate().cancel();
        }
    }

    public void start() {
        View v = view.get();
        if (v != null) {
            v.animate().start();
        }
    }
}
