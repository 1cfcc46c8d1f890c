// Stand-in for androidx.work:work-runtime (NetworkType): only the members this app calls.
package androidx.work;

/** The network a piece of work needs before it runs. */
public enum NetworkType {
    /** Runs whatever the network state. */
    NOT_REQUIRED,
    /** Runs only while a network connection is up. */
    CONNECTED
}
