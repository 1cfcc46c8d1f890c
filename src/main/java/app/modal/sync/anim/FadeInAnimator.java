/*
 * Fades a view in from full transparency to endAlpha each time an Rx stream emits, and completes a
 * CompletableSubject when the fade ends. accept ignores the emitted item. It resets alpha, shows
 * the view, then sets the animator's duration, listener, target, accelerate-decelerate curve and
 * start delay before registering SubjectCompleteTask as the end action.
 */
package app.modal.sync.anim;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

import app.animation.ViewExtensionsKt;

public final class FadeInAnimator implements io.reactivex.functions.Consumer {
    public final long duration;
    public final float endAlpha;
    public final ViewPropertyAnimatorListener listener;
    public final long startDelay;
    public final io.reactivex.subjects.CompletableSubject subject;
    public final View view;

    public FadeInAnimator(View view, long duration, ViewPropertyAnimatorListener listener, float endAlpha, long startDelay, io.reactivex.subjects.CompletableSubject subject) {
        this.view = view;
        this.duration = duration;
        this.listener = listener;
        this.endAlpha = endAlpha;
        this.startDelay = startDelay;
        this.subject = subject;
    }

    @Override
    public final void accept(Object obj) {
        View view = this.view;
        float endAlpha = this.endAlpha;
        io.reactivex.subjects.CompletableSubject subject = this.subject;
        // Alpha is forced to 0 before showView, so the view starts transparent instead of
        // appearing at its old opacity and then fading.
        view.setAlpha(0.0f);
        ViewExtensionsKt.showView(view);
        ViewPropertyAnimatorCompat animator = ViewCompat.animate(view).setDuration(duration);
        animator.setListener(listener);
        animator.alpha(endAlpha);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // The fade, and with it the subject's completion, waits startDelay milliseconds before it
        // begins.
        animator.setStartDelay(startDelay);
        animator.withEndAction(new SubjectCompleteTask(subject));
    }
}
