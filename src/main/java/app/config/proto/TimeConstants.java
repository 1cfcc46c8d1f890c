/*
 * Three durations, each 60 seconds expressed as 60000 milliseconds, for a timeout, a retry delay
 * and an expiry.
 */
package app.config.proto;

import java.util.concurrent.TimeUnit;

public final class TimeConstants
{
    public static final int ZERO = 0;

    public static final long TIMEOUT_MS = TimeUnit.SECONDS.toMillis(60L);
    
    public static final long RETRY_DELAY_MS = TimeUnit.SECONDS.toMillis(60L);

    public static final long EXPIRY_MS = TimeUnit.SECONDS.toMillis(60L);
}
