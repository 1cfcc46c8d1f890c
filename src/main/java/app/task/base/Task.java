package app.task.base;

/**
 * Interface implemented by all SDK tasks.
 */
public interface Task {
    /**
     * Runs the task's work and reports the outcome through the returned result.
     */
    TaskResult execute();
    boolean isBackground();
    String getTaskName();
}
