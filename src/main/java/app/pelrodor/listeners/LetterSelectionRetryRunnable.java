/*
 * Runnable that stops the letter-object view holder's animation when run; the option click
 * listener posts it 500 ms after a wrong tap.
 */
package app.pelrodor.listeners;

public final class LetterSelectionRetryRunnable implements Runnable {
    public final LetterObjectViewHolder host;

    public LetterSelectionRetryRunnable(LetterObjectViewHolder letterObjectViewHolder) {
        this.host = letterObjectViewHolder;
    }

    @Override
    public final void run() {
        LetterObjectViewHolder this$0 = this.host;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.stopAnimation();
    }
}
