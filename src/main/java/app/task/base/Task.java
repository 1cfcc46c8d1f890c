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
    default String getTaskName() { return getTaskTag(); }

    /** The name that identifies the task while it runs; its name unless it says otherwise. */
    default String getTaskTag() { return getTaskName(); }
}
