/*
 * Ignores its argument and runs the task held by the given TaskHolder, which must be a TaskState
 * or the cast fails; it returns that run's ResultFuture.
 */
package app.config.proto;

public final class ConfigTaskRunner implements app.config.proto.Function {
    public final TaskHolder config;

    public ConfigTaskRunner(TaskHolder taskHolder) {
        this.config = taskHolder;
    }

    @Override
    public final app.config.proto.ResultFuture apply(Object obj) {
        return ((app.config.proto.TaskState) this.config.task).run();
    }
}
