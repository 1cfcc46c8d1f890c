/*
 * Two-valued result of a cryptography request, with no partial or pending outcome.
 */
package sdk.moengage.core.internal.data.crypto

/** How a cryptography request ended. */
enum class ResponseStatus {
    SUCCESS,
    FAILURE
}
