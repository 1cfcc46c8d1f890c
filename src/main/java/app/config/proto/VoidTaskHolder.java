/*
 * Holds the ListenableFuture of Void passed at construction in the final field result.
 */
package app.config.proto;

public final class VoidTaskHolder {
    public final com.google.common.util.concurrent.ListenableFuture<Void> result;

    public VoidTaskHolder(com.google.common.util.concurrent.ListenableFuture<Void> listenableTask) {
        this.result = listenableTask;
    }
}
