// Stand-in for com.google.android.gms:play-services-tasks (SuccessContinuation): only the members this app calls.
package com.google.android.gms.tasks;

public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
