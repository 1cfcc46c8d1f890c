/*
 * Maps each card's template layout type to a view type, inflates the matching holder for that view
 * type, and binds the card into it. getItemViewType and onCreateViewHolder must agree on 1001 for
 * BASIC and 1002 for ILLUSTRATION, because onBindViewHolder casts the holder by layout type and
 * relies on that pairing.
 */
package app.cards.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.cards.list.CardListAdapter
import app.cards.list.CardViewHolder
import app.cards.model.type.LayoutType
import cards.model.Card
import cards.parser.AsyncImageLoader
import com.moengage.cards.ui.adapter.CardAdapter
import com.moengage.cards.ui.adapter.sdkdefault.BasicViewHolder
import com.moengage.cards.ui.adapter.sdkdefault.IllustrationViewHolder
import com.ralrorix.zallenor.R
import logger.SdkLogger

/**
 * Adapter to inflate the Default Cards
 * @param activity instance of [Activity]
 */
class DefaultCardAdapter internal constructor(private val activity: Activity) : CardAdapter() {

  private val tag: String = "Cards_2.1.00_DefaultCardAdapter"

  /**
   * One loader is shared by every holder this adapter binds.
   */
  private val imageLoader = AsyncImageLoader()

  /**
   * Identifies the view type
   */
  override fun getItemViewType(position: Int, card: Card): Int {
    // This when has no else branch, so each LayoutType value needs a case here; a BASIC card, for
    // example, yields 1001.
    return when (card.template.layoutType) {
      LayoutType.BASIC -> {
        1001
      }
      LayoutType.ILLUSTRATION -> {
        1002
      }
    }
  }

  /**
   * Main method to render the content onto the View
   */
  override fun onBindViewHolder(viewHolder: CardViewHolder, position: Int, card: Card, cardListAdapter: CardListAdapter) {
    try {
      when (card.template.layoutType) {
        LayoutType.BASIC -> {
          (viewHolder as BasicViewHolder).onBind(activity, card, imageLoader, position, cardListAdapter)
        }
        LayoutType.ILLUSTRATION -> {
          (viewHolder as IllustrationViewHolder).onBind(activity, card, imageLoader, position, cardListAdapter)
        }
      }
    } catch (e:Exception) {
      // A failed cast or bind is logged here and not rethrown.
      SdkLogger.error("$tag onBindViewHolder() : ", e)
    }
  }

  /**
   * Inflate the [CardViewHolder] for respective [viewType]
   */
  override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CardViewHolder {
    // Any view type other than the two that getItemViewType returns throws IllegalStateException.
    return when (viewType) {
      1001 -> {
        BasicViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.moe_basic_card, viewGroup, false))
      }
      1002 -> {
        IllustrationViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.moe_illustration_card, viewGroup, false))
      }
      else -> throw IllegalStateException("Invalid viewType")
    }
  }
}
