// Stand-in for androidx.work:work-runtime (ExistingPeriodicWorkPolicy): only the members this app calls.
package androidx.work;

/** What enqueueUniquePeriodicWork does when unfinished work of the same name exists. */
public enum ExistingPeriodicWorkPolicy {
    /** Keeps the existing work (and its schedule) and drops the new request. */
    KEEP,
    /** Cancels the existing work and enqueues the new request. */
    REPLACE
}
