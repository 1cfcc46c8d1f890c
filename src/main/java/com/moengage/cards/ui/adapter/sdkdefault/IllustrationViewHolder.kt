/*
 * Binds an illustration card by handing all binding to a BasicViewHolder built on the same view,
 * then resizing that holder's image.
 */
package com.moengage.cards.ui.adapter.sdkdefault

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.cards.list.CardListAdapter
import app.cards.list.CardViewHolder
import cards.model.Card
import cards.parser.AsyncImageLoader

/**
 * The SDK's illustration card: the widgets of the basic card (same ids in its layout), with the
 * image across the card's whole width.
 */
class IllustrationViewHolder(val view: View) : CardViewHolder(view) {

    private val basic = BasicViewHolder(view)

    fun onBind(activity: Activity, card: Card, imageLoader: AsyncImageLoader, position: Int, cardListAdapter: CardListAdapter) {
        basic.onBind(activity, card, imageLoader, position, cardListAdapter)
        // Only a visible image is resized; an image that the basic binding hides keeps its layout
        // params. With adjustViewBounds and a WRAP_CONTENT height, the image's height follows the
        // bitmap's aspect ratio at full width.
        if (basic.image.visibility == View.VISIBLE) {
            basic.image.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            basic.image.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            basic.image.adjustViewBounds = true
        }
    }
}
