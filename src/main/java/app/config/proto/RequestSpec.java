/*
 * Abstract description of a request for a message type: its URI, data, listeners, options,
 * priority, and cached, enabled and retryable flags.
 */
package app.config.proto;

import android.net.Uri;

public abstract class RequestSpec<T extends MessageInterface> {

    /**
     * Returns a builder preset to default priority, an empty listener list, not enabled, not
     * cached and retryable.
     */
    public static <T extends MessageInterface> RequestBuilder<T> builder() {
        RequestBuilder builder = new RequestBuilder<>();
        builder.priority = Priority.DEFAULT;
        builder.listeners = Defaults.EMPTY;
        // The chained assignment sets both flags to Boolean.FALSE.
        builder.enabled = builder.cached = Boolean.FALSE;
        builder.setRetryable(true);
        return builder;
    }

    public abstract ImmutableList<Listener<T>> getListener();

    public abstract RequestOptions<T> getRequestOptions();

    public abstract Uri getUri();

    public abstract T getData();

    public abstract boolean isCached();

    public abstract boolean isEnabled();

    public abstract boolean isRetryable();

    public abstract Priority getPriority();
}
