package app.modal.sync.anim;

// Runs as the end action of a fade-in animation.
public final class SubjectCompleteTask implements Runnable {
    public final io.reactivex.subjects.CompletableSubject subject;

    /**
     * SubjectCompleteTask holds the subject that completes when the fade-in ends.
     */
    public SubjectCompleteTask(io.reactivex.subjects.CompletableSubject subject) {
        this.subject = subject;
    }

    @Override
    public final void run() {
        subject.onComplete();
    }
}
