/*
 * Declares a public marker interface with no members to implement.
 */
package app.tracing.category

public interface TracingCallbacks
