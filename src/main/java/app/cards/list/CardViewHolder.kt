/*
 * Base holder type that card adapters create and bind views through.
 */
package app.cards.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class CardViewHolder(view: View) : RecyclerView.ViewHolder(view)
