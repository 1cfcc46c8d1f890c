// Stand-in for androidx.work:work-runtime (Operation): the type that enqueue and cancel calls return.
package androidx.work;

/**
 * A WorkManager call that has been carried out. In this stand-in enqueueing and cancelling
 * complete before the call returns, so the operation is already done.
 */
public interface Operation {
}
