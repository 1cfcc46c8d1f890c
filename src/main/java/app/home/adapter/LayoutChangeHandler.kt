/*
 * Waits for a view's next layout change, then removes itself, fires the adapter's layout-ready
 * callback if one is still set, and clears it.
 */
package app.home.adapter

import android.view.View

internal class LayoutChangeHandler(private val adapter: HomeItemAdapter) :
  View.OnLayoutChangeListener {
  override fun onLayoutChange(
    view: View,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int,
    oldLeft: Int,
    oldTop: Int,
    oldRight: Int,
    oldBottom: Int
  ) {
    view.removeOnLayoutChangeListener(this)
    adapter.itemClickListener?.onLayoutReady()
    adapter.itemClickListener = null
  }
}
