/*
 * Runs a FragmentManager's pending transactions as a Runnable, catching any Throwable so that a
 * failure is logged through Timber, tagged with the caller's source label, instead of propagating.
 */
package app.fragment.util;

public final class SafeExecutePendingTransactionsTask implements Runnable {
    public final androidx.fragment.app.FragmentManager fragmentManager;
    public final String source;

    @Override
    public final void run() {
        try {
            this.fragmentManager.executePendingTransactions();
        } catch (Throwable e) {
            String message = "safeExecutePendingTransactions() source: " + this.source + " ";
            timber.log.Timber.e(e, message, new Object[0]);
        }
    }

    public SafeExecutePendingTransactionsTask(androidx.fragment.app.FragmentManager fragmentManager, String str) {
        this.fragmentManager = fragmentManager;
        this.source = str;
    }
}
