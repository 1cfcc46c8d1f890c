/*
 * Caches clients per source through ML Kit's LazyInstanceMap, which calls create on the first get
 * for a key and returns that same client afterwards. Configs that are equal share one client.
 */
package app.config.proto;

import com.google.mlkit.common.sdkinternal.LazyInstanceMap;

/** Keeps one {@link LogClient} per log source. */
public final class LogClientRegistry extends LazyInstanceMap<LogSourceConfig, LogClient> {
    public static LogClientRegistry instance;

    @Override
    protected LogClient create(LogSourceConfig config) {
        return new LogClient(config);
    }

    public LogClient getClient(LogSourceConfig config) {
        return get(config);
    }
}
