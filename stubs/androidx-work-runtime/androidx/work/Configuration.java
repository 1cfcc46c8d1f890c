// Stand-in for androidx.work:work-runtime (Configuration, its Builder and Provider): only the members this app calls.
package androidx.work;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/** WorkManager's settings: the factory that creates workers and the executor they work on. */
public final class Configuration {
    private final WorkerFactory workerFactory;
    private final Executor executor;

    private Configuration(Builder builder) {
        workerFactory = builder.workerFactory != null ? builder.workerFactory : WorkerFactory.getDefaultWorkerFactory();
        executor = builder.executor != null ? builder.executor : defaultExecutor();
    }

    public WorkerFactory getWorkerFactory() {
        return workerFactory;
    }

    public Executor getExecutor() {
        return executor;
    }

    private static Executor defaultExecutor() {
        int threads = Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4));
        AtomicInteger count = new AtomicInteger();
        return Executors.newFixedThreadPool(threads, runnable -> {
            Thread thread = new Thread(runnable, "WM.task-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        });
    }

    public static final class Builder {
        private WorkerFactory workerFactory;
        private Executor executor;

        public Builder setWorkerFactory(WorkerFactory workerFactory) {
            this.workerFactory = workerFactory;
            return this;
        }

        /** The executor that workers do their work on (a small thread pool by default). */
        public Builder setExecutor(Executor executor) {
            this.executor = executor;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }

    /** Implemented by an Application that supplies WorkManager's configuration itself. */
    public interface Provider {
        Configuration getWorkManagerConfiguration();
    }
}
