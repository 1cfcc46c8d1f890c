/*
 * A shared callback that does nothing, for actions that cannot be null.
 */
package app.modal.sync.anim

object EmptyAction : () -> Unit {
  override fun invoke() = Unit
}
