/*
 * A shared () -> Unit whose invoke does nothing and returns Unit.
 */
package app.home.callbacks

internal object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
