/*
 * Makes a CardView circular by setting its corner radius to half the watched view's width, for
 * example 60 for a width of 120.
 */
package app.util

import android.view.View
import androidx.cardview.widget.CardView

class CardRadiusListener(private val cardView : CardView) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        // Removing itself first means later layout passes no longer change the radius.
        view.removeOnLayoutChangeListener(this)
        cardView.radius =  (view.width).toFloat() / 2
    }
}
