package app.modal.sync.anim;

import android.view.View;

import app.animation.ViewExtensionsKt;

public final class FadeOutEndRunnable implements Runnable {
    public final w.c.e0.a subject;
    public final View view;

    public FadeOutEndRunnable(w.c.e0.a subject, View view) {
        this.subject = subject;
        this.view = view;
    }

    @Override
    public final void run() {
        w.c.e0.a subject = this.subject;
        View view = this.view;
        // The subject completes before the view is hidden, so its subscribers run while the view
        // is still laid out at zero alpha.
        subject.a();
        ViewExtensionsKt.hideView(view);
    }
}
