/*
 * Holds the context and one result shared by each task; the result stays unsuccessful until a
 * subclass marks success.
 */
package app.task.base;

import android.content.Context;

public abstract class BaseTask implements Task {
    public Context context;
    public TaskResult result;

    public BaseTask(Context context) {
        this.context = context;
        result = new TaskResult();
        result.success = false;
    }

    public TaskResult getTaskResult() {
        return result;
    }
}
