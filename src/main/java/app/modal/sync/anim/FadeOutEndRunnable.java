/*
 * Acts as the end action of FadeOutAnimator: it completes the CompletableSubject and then hides
 * the faded view with ViewExtensionsKt.hideView.
 */
package app.modal.sync.anim;

import android.view.View;

import app.animation.ViewExtensionsKt;

public final class FadeOutEndRunnable implements Runnable {
    public final io.reactivex.subjects.CompletableSubject subject;
    public final View view;

    public FadeOutEndRunnable(io.reactivex.subjects.CompletableSubject subject, View view) {
        this.subject = subject;
        this.view = view;
    }

    @Override
    public final void run() {
        io.reactivex.subjects.CompletableSubject subject = this.subject;
        View view = this.view;
        // Subscribers are told before hideView runs, so at that moment the view's visibility has
        // not yet changed.
        subject.onComplete();
        ViewExtensionsKt.hideView(view);
    }
}
