/*
 * On long press, shows a one-item dialog offering delete; choosing it hands this listener to
 * DeleteClickListener, which reads the adapter, position and card exposed here as internal fields.
 */
package com.moengage.cards.ui.adapter.sdkdefault

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import cards.model.Card
import app.cards.list.CardListAdapter
import logger.SdkLogger
import com.ralrorix.zallenor.R

class LongClickListener internal constructor(
        private val holder: BasicViewHolder,
        private val activity: Activity,
        internal val cardListAdapter: CardListAdapter,
        internal val position: Int,
        internal val card: Card) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        SdkLogger.v("${holder.tag} onBind() : Long click callback")
        AlertDialog.Builder(activity)
                .setItems(arrayOf(activity.applicationContext.getString(R.string.moe_card_delete_title)),
                DeleteClickListener(this)).create().show()
        // Returning true consumes the long press, so the card's click listener does not also fire.
        return true
    }
}
