/*
 * Dialog item handler that deletes the long-pressed card, passing the position and card captured
 * by LongClickListener to its adapter; the tapped index is not checked.
 */
package com.moengage.cards.ui.adapter.sdkdefault

import android.content.DialogInterface

class DeleteClickListener internal constructor(
        private val longClickListener: LongClickListener) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        longClickListener.cardListAdapter.deleteCard(longClickListener.position, longClickListener.card)
    }
}
