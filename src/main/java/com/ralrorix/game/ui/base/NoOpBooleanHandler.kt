/*
 * Accepts a Boolean result and ignores it, for callers needing a callback.
 */
package com.ralrorix.game.ui.base

object NoOpBooleanHandler : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
    }
}
