/*
 * An Exception whose message property always returns null.
 */
package app.login.otp

class NullMessageException : Exception() {
    override val message: String?
        get() = null
}
