/*
 * A Throwable, not an Exception, so catch (e: Exception) misses it.
 */
package app.animation

class TokenExpiredException(override val message: String = "TokenExpiredError") : Throwable()
