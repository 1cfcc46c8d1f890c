/*
 * Declares one no-argument callback used to signal that work has completed.
 */
package app.task.base;

public interface TaskListener {
    void onComplete();
}
