/*
 * Fades a view out to alpha 0 each time an Rx stream emits, then hides it and completes a
 * CompletableSubject. accept ignores the emitted item. It makes the view visible, sets the
 * animator's duration, listener, curve and start delay, and hands the subject and view to
 * FadeOutEndRunnable, which runs once the fade ends.
 */
package app.modal.sync.anim;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

public final class FadeOutAnimator implements io.reactivex.functions.Consumer {
    public final long duration;
    public final ViewPropertyAnimatorListener listener;
    public final long startDelay;
    public final io.reactivex.subjects.CompletableSubject subject;
    public final View view;

    public FadeOutAnimator(View view, long duration, ViewPropertyAnimatorListener listener, long startDelay, io.reactivex.subjects.CompletableSubject subject) {
        this.view = view;
        this.duration = duration;
        this.listener = listener;
        this.startDelay = startDelay;
        this.subject = subject;
    }

    @Override
    public final void accept(Object obj) {
        View view = this.view;
        io.reactivex.subjects.CompletableSubject subject = this.subject;
        // The view is made visible first, so a hidden view can still be seen fading from its
        // current alpha down to 0.
        view.setVisibility(View.VISIBLE);
        ViewPropertyAnimatorCompat animator = ViewCompat.animate(view).setDuration(duration);
        animator.alpha(0.0f);
        animator.setListener(listener);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setStartDelay(startDelay);
        // Hiding is left to the end action, so the view stays visible for the whole fade.
        animator.withEndAction(new FadeOutEndRunnable(subject, view));
    }
}
