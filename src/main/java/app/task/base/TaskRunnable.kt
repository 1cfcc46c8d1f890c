package app.task.base

internal class TaskRunnable (private val task: Task) : Runnable {
    /**
     * Completion is reported with the task's tag even if execute returns a failure result.
     */
    override fun run() {
        task.execute()
        // Let the manager know this task has finished.
        TaskManager.getInstance().onTaskCompleted(task.taskTag)
    }
}
