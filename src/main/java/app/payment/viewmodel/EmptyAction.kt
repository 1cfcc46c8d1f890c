/*
 * Shared no-op function object: invoking it does nothing and returns Unit.
 */
package app.payment.viewmodel

object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
