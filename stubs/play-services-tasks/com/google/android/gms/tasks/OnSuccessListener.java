// Stand-in for com.google.android.gms:play-services-tasks (OnSuccessListener): only the members this app calls.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
