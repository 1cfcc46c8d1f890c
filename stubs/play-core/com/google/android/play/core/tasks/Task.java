// Stand-in for com.google.android.play:core (tasks.Task): only the members this app calls.
// Listeners run on the main thread.
package com.google.android.play.core.tasks;

public abstract class Task<ResultT> {
    Task() {
    }

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract ResultT getResult();

    public abstract Exception getException();

    public abstract Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener);

    public abstract Task<ResultT> addOnFailureListener(OnFailureListener listener);
}
