// Stand-in for androidx.work:work-runtime (ExistingWorkPolicy): only the members this app calls.
package androidx.work;

/** What enqueueUniqueWork does when unfinished work of the same name exists. */
public enum ExistingWorkPolicy {
    /** Cancels the existing work and enqueues the new request. */
    REPLACE,
    /** Keeps the existing work and drops the new request. */
    KEEP
}
