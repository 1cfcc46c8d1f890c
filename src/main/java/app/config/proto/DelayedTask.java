/*
 * Wraps a task together with its scheduler so it can sit in a Delayed-based queue, and running it
 * passes both to TaskScheduler.runTask.
 */
package app.config.proto;

import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

public final class DelayedTask implements Runnable, Delayed {
   public final TaskScheduler owner;
   public final SchedulableTask task;

   public DelayedTask(TaskScheduler owner, SchedulableTask task) {
      this.owner = owner;
      this.task = task;
   }

   @Override
   public final int compareTo(Delayed other) {
      // Every instance compares equal to any other Delayed, so queue order is not decided here.
      return 0;
   }

   @Override
   public final void run() {
      TaskScheduler.runTask(owner, task);
   }

   @Override
   public final long getDelay(TimeUnit unit) {
      // Reports a delay of zero in every unit; under the Delayed contract this means the task has
      // already expired and can be taken at once.
      return 0L;
   }
}
