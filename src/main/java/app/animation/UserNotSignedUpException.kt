/*
 * An Exception whose message defaults to "user not signed up".
 */
package app.animation

class UserNotSignedUpException(override val message: String = "user not signed up") : Exception()
