// Stand-in for androidx.work:work-runtime (WorkInfo): the kept state and result of a piece of work.
package androidx.work;

import java.util.Set;
import java.util.UUID;

public final class WorkInfo {
    private final UUID id;
    private final State state;
    private final Data outputData;
    private final Set<String> tags;
    private final int runAttemptCount;

    WorkInfo(UUID id, State state, Data outputData, Set<String> tags, int runAttemptCount) {
        this.id = id;
        this.state = state;
        this.outputData = outputData;
        this.tags = tags;
        this.runAttemptCount = runAttemptCount;
    }

    public UUID getId() {
        return id;
    }

    public State getState() {
        return state;
    }

    /** What the last finished run returned with its result. */
    public Data getOutputData() {
        return outputData;
    }

    public Set<String> getTags() {
        return tags;
    }

    public int getRunAttemptCount() {
        return runAttemptCount;
    }

    @Override
    public String toString() {
        return "WorkInfo{id='" + id + "', state=" + state + ", outputData=" + outputData + ", tags=" + tags + '}';
    }

    /**
     * The library's State also has BLOCKED, for work that waits on unfinished prerequisites, while
     * this enum has no such value.
     */
    public enum State {
        ENQUEUED,
        RUNNING,
        SUCCEEDED,
        FAILED,
        CANCELLED;

        public boolean isFinished() {
            return this == SUCCEEDED || this == FAILED || this == CANCELLED;
        }
    }
}
