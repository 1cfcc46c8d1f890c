package app.modal.sync.anim;

// Runs as the end action of an alpha animation.
public final class SubjectCompleteRunnable implements Runnable {
    public final w.c.e0.a subject;

    public SubjectCompleteRunnable(w.c.e0.a subject) {
        this.subject = subject;
    }

    @Override
    public final void run() {
        // Completes the subject once the alpha animation has ended, so anything waiting on it can
        // go on.
        w.c.e0.a subject = this.subject;
        subject.a();
    }
}
