/*
 * Implements a list-taking function whose body does nothing with the list.
 */
package app.badges

object BadgeListSink : (List<Any?>) -> Unit {
  override fun invoke(p1: List<Any?>) {
  }
}
