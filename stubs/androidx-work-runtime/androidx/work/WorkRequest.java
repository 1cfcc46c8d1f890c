// Stand-in for androidx.work:work-runtime (WorkRequest and its Builder): only the members this app calls.
package androidx.work;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/** What to run (a worker class) and when: constraints, initial delay, input, tags and backoff. */
public abstract class WorkRequest {
    public static final long DEFAULT_BACKOFF_DELAY_MILLIS = 30_000L;
    public static final long MAX_BACKOFF_MILLIS = 5 * 60 * 60 * 1000L;
    public static final long MIN_BACKOFF_MILLIS = 10_000L;

    private final UUID id;
    final Class<? extends ListenableWorker> workerClass;
    final Data inputData;
    final Constraints constraints;
    final long initialDelayMillis;
    final BackoffPolicy backoffPolicy;
    final long backoffDelayMillis;
    final Set<String> tags;

    WorkRequest(Builder<?, ?> builder) {
        id = builder.id;
        workerClass = builder.workerClass;
        inputData = builder.inputData;
        constraints = builder.constraints;
        initialDelayMillis = builder.initialDelayMillis;
        backoffPolicy = builder.backoffPolicy;
        backoffDelayMillis = builder.backoffDelayMillis;
        tags = Collections.unmodifiableSet(new LinkedHashSet<>(builder.tags));
    }

    public UUID getId() {
        return id;
    }

    /** The wait before retry number attempt (1 for the first retry), within 10 s and 5 h. */
    long backoffMillis(int attempt) {
        long delay = backoffPolicy == BackoffPolicy.LINEAR
                ? backoffDelayMillis * attempt
                : (long) (backoffDelayMillis * Math.pow(2, Math.max(0, attempt - 1)));
        return Math.min(MAX_BACKOFF_MILLIS, Math.max(MIN_BACKOFF_MILLIS, delay));
    }

    public abstract static class Builder<B extends Builder<?, ?>, W extends WorkRequest> {
        UUID id = UUID.randomUUID();
        final Class<? extends ListenableWorker> workerClass;
        final Set<String> tags = new LinkedHashSet<>();
        Data inputData = Data.EMPTY;
        Constraints constraints = new Constraints.Builder().build();
        long initialDelayMillis;
        BackoffPolicy backoffPolicy = BackoffPolicy.EXPONENTIAL;
        long backoffDelayMillis = DEFAULT_BACKOFF_DELAY_MILLIS;
        boolean expedited;

        Builder(Class<? extends ListenableWorker> workerClass) {
            this.workerClass = workerClass;
            // Every request carries its worker class name as a tag.
            tags.add(workerClass.getName());
        }

        public final B addTag(String tag) {
            tags.add(tag);
            return getThis();
        }

        public final B setConstraints(Constraints constraints) {
            this.constraints = constraints;
            return getThis();
        }

        public final B setInputData(Data inputData) {
            this.inputData = inputData;
            return getThis();
        }

        /** Waits this long after enqueueing before the first run (negative counts as none). */
        public B setInitialDelay(long duration, TimeUnit timeUnit) {
            initialDelayMillis = Math.max(0L, timeUnit.toMillis(duration));
            return getThis();
        }

        public final B setBackoffCriteria(BackoffPolicy backoffPolicy, long backoffDelay, TimeUnit timeUnit) {
            this.backoffPolicy = backoffPolicy;
            this.backoffDelayMillis = Math.min(MAX_BACKOFF_MILLIS,
                    Math.max(MIN_BACKOFF_MILLIS, timeUnit.toMillis(backoffDelay)));
            return getThis();
        }

        /** Marks the work as important to run soon; here all work runs as soon as it is due. */
        public B setExpedited(OutOfQuotaPolicy policy) {
            // The policy argument is ignored and the flag is never read. The library's build()
            // rejects expedited work that has an initial delay, and uses the policy once the
            // expedited quota runs out.
            expedited = true;
            return getThis();
        }

        /** The request; each build gets a new id. */
        public final W build() {
            W request = buildInternal();
            id = UUID.randomUUID();
            return request;
        }

        abstract W buildInternal();

        abstract B getThis();
    }
}
