/*
 * Three outcomes, which let callers tell a refused request apart from one that never reached the
 * server.
 */
package app.sdk.core.internal.rest;

/**
 * How a request to the SDK's servers ended: taken, refused, or not made at all (no connection).
 */
public enum RequestResult {
    SUCCESS,
    FAILURE,
    IO_EXCEPTION
}
