/*
 * Declares an empty interface, so implementing it requires no methods.
 */
package app.childprofile.listeners

interface SignUpCallbacks {
}
