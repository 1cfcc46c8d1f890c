// Part of the stand-in for com.google.android.play:core (tasks): makes the Play Core tasks that the other
// stand-ins hand out (forResult and forException are the stand-in's own), carried by a Play services task.
package com.google.android.play.core.tasks;

public final class Tasks {
    private Tasks() {
    }

    public static <ResultT> Task<ResultT> forResult(ResultT result) {
        return new GmsBacked<>(com.google.android.gms.tasks.Tasks.forResult(result));
    }

    public static <ResultT> Task<ResultT> forException(Exception e) {
        return new GmsBacked<>(com.google.android.gms.tasks.Tasks.forException(e));
    }

    private static final class GmsBacked<ResultT> extends Task<ResultT> {
        private final com.google.android.gms.tasks.Task<ResultT> task;

        GmsBacked(com.google.android.gms.tasks.Task<ResultT> task) {
            this.task = task;
        }

        @Override
        public boolean isComplete() {
            return task.isComplete();
        }

        @Override
        public boolean isSuccessful() {
            return task.isSuccessful();
        }

        @Override
        public ResultT getResult() {
            return task.getResult();
        }

        @Override
        public Exception getException() {
            return task.getException();
        }

        @Override
        public Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
            task.addOnSuccessListener(listener::onSuccess);
            return this;
        }

        @Override
        public Task<ResultT> addOnFailureListener(OnFailureListener listener) {
            task.addOnFailureListener(listener::onFailure);
            return this;
        }
    }
}
