package app.cards.list

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cards.model.Card
import com.moengage.cards.MoECardHelper
import com.moengage.cards.ui.adapter.CardAdapter

/**
 * Adapter class for RecyclerView to display the cards
 */
class CardListAdapter(

  private val context: Context, private val cardAdapter: CardAdapter
) : RecyclerView.Adapter<CardViewHolder>() {

  /**
   * Holds the cards data to be displayed in the view
   */
  var cards: MutableList<Card> = ArrayList()

  /**
   * Shows [cards] in place of the cards shown so far.
   */
  @JvmName("replaceCards")
  fun setCards(cards: MutableList<Card>) {
    this.cards = cards
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int {
    return cards.size
  }

  override fun getItemViewType(position: Int): Int {
    // Reads the card at the position first, so the delegate chooses the layout from that card's
    // template.
    val card = cards[position]
    return cardAdapter.getItemViewType(position, card)
  }

  override fun onBindViewHolder(viewHolder: CardViewHolder, position: Int) {
    val card = cards[position]
    // This adapter is passed in so view holders can call back into it, for example to delete a
    // card.
    cardAdapter.onBindViewHolder(viewHolder, position, card, this)
    // Every bind reports the card as shown, so re-binding after a scroll or change reports it
    // again.
    onCardShown(card)
  }

  override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CardViewHolder {
    return cardAdapter.onCreateViewHolder(viewGroup, viewType)
  }

  /**
   * Removes the card from the collection
   * @param position position in the collection
   * @param card current card
   */
  fun deleteCard(position: Int, card: Card) {
    // The local list and the views are updated before the helper call, so the row goes away even
    // if that call fails.
    cards.removeAt(position)
    notifyItemRangeRemoved(position, 1)
    // Rebinds every row from the removed position on, so holders that keep a position get the
    // shifted value.
    notifyItemRangeChanged(position, cards.size)

    MoECardHelper.getInstance().deleteCard(context, card)
  }

  private fun onCardShown(card: Card) {
    MoECardHelper.getInstance().onCardShown(context, card)
  }
}
