/*
 * A shared callback that does nothing, for actions that must be supplied.
 */
package app.modal.sync.anim

object NoOpAction : () -> Unit {
  override fun invoke() = Unit
}
