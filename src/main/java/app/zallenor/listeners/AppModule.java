/*
 * Empty type; UsageWorkerFactory only checks that its instance is non-null.
 */
package app.zallenor.listeners;

public final class AppModule {
}
