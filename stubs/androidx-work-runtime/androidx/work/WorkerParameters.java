// Stand-in for androidx.work:work-runtime (WorkerParameters): only the members this app calls.
package androidx.work;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * What one run of a worker gets: the request's id, input and tags, the attempt number and the
 * executor to work on. The constructor is this stand-in's own (WorkManager is its caller).
 */
public final class WorkerParameters {
    private final UUID id;
    private final Data inputData;
    private final Set<String> tags;
    private final int runAttemptCount;
    private final Executor backgroundExecutor;

    public WorkerParameters(UUID id, Data inputData, Collection<String> tags, int runAttemptCount,
            Executor backgroundExecutor) {
        this.id = id;
        this.inputData = inputData;
        this.tags = Collections.unmodifiableSet(new LinkedHashSet<>(tags));
        this.runAttemptCount = runAttemptCount;
        this.backgroundExecutor = backgroundExecutor;
    }

    public UUID getId() {
        return id;
    }

    public Data getInputData() {
        return inputData;
    }

    public Set<String> getTags() {
        return tags;
    }

    public int getRunAttemptCount() {
        return runAttemptCount;
    }

    public Executor getBackgroundExecutor() {
        return backgroundExecutor;
    }

    @Override
    public String toString() {
        return "WorkerParameters{id=" + id + ", tags=" + tags + ", runAttemptCount=" + runAttemptCount + '}';
    }
}
