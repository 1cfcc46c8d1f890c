package app.data;

/**
 * Shared no-op action instance.
 */
public final class NoOpAction implements w.c.y.g_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();
}
