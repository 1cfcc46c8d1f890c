/*
 * Orders modal classes by their value in the host's priority map, smallest first; a missing class
 * counts as 0, and a host that is not a HomeActivity throws.
 */
package app.fragment.util

import com.ralrorix.zallenor.ui.home.HomeActivity

internal class ModalOrderComparator(private val host: ModalHost) : Comparator<Any> {
  override fun compare(first: Any, second: Any): Int {
    val firstPriority =
      (host as HomeActivity).modalPriorities[first as Class<*>] ?: 0
    val secondPriority = host.modalPriorities[second as Class<*>] ?: 0
    return compareValues(firstPriority, secondPriority)
  }
}
