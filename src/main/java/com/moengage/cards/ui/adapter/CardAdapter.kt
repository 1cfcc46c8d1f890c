package com.moengage.cards.ui.adapter

import android.view.ViewGroup
import androidx.annotation.Keep
import cards.model.Card
import app.cards.list.CardListAdapter
import app.cards.list.CardViewHolder

/**
 * Class to be extended to design your card UI.
 * <p>
 * Use this class to customize the card according to the template.
 */
@Keep
abstract class CardAdapter {
    /**
     * Pass type of view using integers.
     *
     *
     * @param position Index of card in card list.
     * @param card Current card under consideration.
     */
    abstract fun getItemViewType(position: Int, card: Card): Int

    /**
     * Create a [CardViewHolder] instance.
     *
     *
     * @param viewGroup View group where viewType is to be inflated.
     * @param viewType Type of view.
     * @return CardViewHolder instance.
     */
    abstract fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CardViewHolder

    /**
     * Bind the `viewHolder` with the corresponding `card`.
     *
     *
     * @param position Index of card in card list.
     * @param card Current card under consideration.
     */
    abstract fun onBindViewHolder(viewHolder: CardViewHolder, position: Int, card: Card, cardListAdapter: CardListAdapter)

}
