/*
 * Makes a span of text clickable; tapping it starts the support email intent from the transaction
 * status dialog.
 */
package app.privoza.listeners

import android.text.style.ClickableSpan
import android.view.View
import app.animation.SupportIntents
import com.ralrorix.zallenor.ui.privoza.fragments.TransactionStatusDialog

class TransactionStatusLinkSpan(private val dialog: TransactionStatusDialog) : ClickableSpan() {
    override fun onClick(view: View) {
        dialog.startActivity(SupportIntents.supportEmailIntent)
    }
}
