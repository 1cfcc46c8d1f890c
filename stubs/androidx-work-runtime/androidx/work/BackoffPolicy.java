// Stand-in for androidx.work:work-runtime (BackoffPolicy): how the wait before a retry grows.
package androidx.work;

public enum BackoffPolicy {
    /** The wait doubles with each attempt: delay, 2 x delay, 4 x delay ... */
    EXPONENTIAL,
    /** The wait grows by the delay with each attempt: delay, 2 x delay, 3 x delay ... */
    LINEAR
}
