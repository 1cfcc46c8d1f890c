/*
 * Names the two device calls, register and unregister, that NetworkResult can report.
 */
package app.push.request

enum class RequestType {
    REGISTER_DEVICE, UNREGISTER_DEVICE
}
