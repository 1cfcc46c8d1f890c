package app.modal.sync.anim;

// Runs as the end action of a fade-in animation.
public final class SubjectCompleteTask implements Runnable {
    public final w.c.e0.a subject;

    /**
     * SubjectCompleteTask holds the subject that completes when the fade-in ends.
     */
    public SubjectCompleteTask(w.c.e0.a subject) {
        this.subject = subject;
    }

    @Override
    public final void run() {
        w.c.e0.a subject = this.subject;
        subject.a();
    }
}
