// Stand-in for com.google.android.play:core (tasks.OnSuccessListener): only the members this app calls.
package com.google.android.play.core.tasks;

public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}
