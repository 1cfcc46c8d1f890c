/*
 * Fades a view to a fixed alpha when an Rx stream emits, and reports the end of the fade through a
 * CompletableSubject. accept ignores the emitted item. It sets the view's
 * ViewPropertyAnimatorCompat to the stored duration, listener, target alpha and an
 * accelerate-decelerate curve, then registers SubjectCompleteRunnable as the end action so
 * subscribers to the subject learn when the fade finishes.
 */
package app.modal.sync.anim;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

public final class AlphaAnimator implements io.reactivex.functions.Consumer {
    public final float alpha;
    public final long duration;
    public final ViewPropertyAnimatorListener listener;
    public final io.reactivex.subjects.CompletableSubject subject;
    public final View view;

    public AlphaAnimator(View view, long duration, ViewPropertyAnimatorListener listener, float alpha, io.reactivex.subjects.CompletableSubject subject) {
        this.view = view;
        this.duration = duration;
        this.listener = listener;
        this.alpha = alpha;
        this.subject = subject;
    }

    @Override
    public final void accept(Object obj) {
        View view = this.view;
        float alpha = this.alpha;
        io.reactivex.subjects.CompletableSubject subject = this.subject;
        ViewPropertyAnimatorCompat animator = ViewCompat.animate(view).setDuration(duration);
        animator.setListener(listener);
        animator.alpha(alpha);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // An end action runs only when the animation ends normally, so a cancelled fade leaves the
        // subject uncompleted.
        animator.withEndAction(new SubjectCompleteRunnable(subject));
    }
}
