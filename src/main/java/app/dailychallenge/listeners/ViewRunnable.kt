/*
 * Wraps a View in a Runnable whose run method does nothing.
 */
package app.dailychallenge.listeners

import android.view.View

class ViewRunnable(val view: View) : Runnable{
    override fun run() {
    }
}
