package app.modal.sync.anim;

// Runs as the end action of an alpha animation.
public final class SubjectCompleteRunnable implements Runnable {
    public final io.reactivex.subjects.CompletableSubject subject;

    public SubjectCompleteRunnable(io.reactivex.subjects.CompletableSubject subject) {
        this.subject = subject;
    }

    @Override
    public final void run() {
        // Completes the subject once the alpha animation has ended, so anything waiting on it can
        // go on.
        subject.onComplete();
    }
}
