/*
 * Shows inbox messages as cards with a title, body text, an optional image and up to two buttons.
 * Each bind dims the text of messages already clicked and sets a click listener that carries the
 * message and its index. It also fills the buttons from a JSON array of actions stored under
 * gcm_actions in the message's first navigation action. Binding shows buttons but never hides
 * them, so onViewRecycled hides them and the image and resets the card tint before a holder is
 * reused. The listener is handed to each holder only when the holder is created, so it must be set
 * before holders are made.
 */
package app.batch.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.screen.action.CardViewHolder
import app.ui.screen.action.ScreenActionClickHandler
import app.ui.screen.action.ScreenActionClickListener
import app.ui.binding.DialogCardBinding
import com.ralrorix.zallenor.R
import app.animation.hideView
import app.animation.jsonFieldEquals
import app.animation.setHtmlText
import app.animation.setViewHidden
import app.animation.showView
import com.moengage.inbox.core.model.InboxMessage
import com.moengage.inbox.core.model.actions.NavigationAction
import app.image.loadImageResized
import org.json.JSONArray

class InboxAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField var listener: OnMessageClickListener? = null
    /**
     * Nothing in this adapter notifies RecyclerView when this list changes.
     */
    val inboxMessages = mutableListOf<InboxMessage>()

    override fun getItemCount() = inboxMessages.size

    /**
     * Message ids serve as item ids, which RecyclerView uses only when stable ids are enabled.
     */
    override fun getItemId(position: Int) = inboxMessages[position].id

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return CardViewHolder(
            DialogCardBinding.bind(
                inflater.inflate(R.layout.item_image_inbox, parent, false),
            ),
            listener = listener,
        )
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? CardViewHolder)?.binding?.run {
            image.hideView()
            btn1.hideView()
            btn2.hideView()
            // The tint returns to white before reuse; onBindViewHolder never sets it.
            card.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Holders of any other type are left unbound.
        if (holder is CardViewHolder) {
            // The position argument is used, and the same index is handed to the click
            // listener.
            val index = position
            val message = inboxMessages[index]
            // A new listener is made on every bind and records the index as of this bind.
            holder.itemView.setOnClickListener(InboxMessageClickListener(message, this, index))
            holder.binding.run {
                val textColorResId = if (message.isClicked) android.R.color.darker_gray else android.R.color.black
                val textColor = holder.context.getColor(textColorResId)
                headerText.setTextColor(textColor)
                description.setTextColor(textColor)
                // Only navigation actions count, and of those only the first is read.
                val actions = message.action.filterIsInstance<NavigationAction>()
                if (actions.isNotEmpty()) {
                    actions.firstOrNull()?.run {
                        this.kvPair?.get("gcm_actions")?.run {
                            // The gcm_actions value must be a String holding a JSON array; another
                            // type fails the cast, and malformed text makes JSONArray throw.
                            val jsonArray = JSONArray(this as String)
                            val jsonArrayLength = jsonArray.length()
                            // The guard is needed because the do-while body runs once before its
                            // test, and getJSONObject(0) on an empty array would throw.
                            if (jsonArrayLength > 0) {
                                var count = 0
                                // The first two actions, when they are navigation actions, fill the two buttons
                                do {
                                    // Every entry is visited, but only indexes 0 and 1 act: with
                                    // three entries, count runs 0, 1, 2 and entry 2 falls to else.
                                    when (count) {
                                        0 -> {
                                            val jsonObject = jsonArray.getJSONObject(count)
                                            if (jsonObject.jsonFieldEquals("action_tag", "m_nav")) {
                                                btn1.showView()
                                                jsonObject.run {
                                                    if (this.has("action_title")) {
                                                        btn1.setHtmlText(this["action_title"] as String)
                                                    }
                                                }
                                                btn1.setOnClickListener(
                                                    ScreenActionClickListener(jsonObject, holder)
                                                )
                                            }
                                        }
                                        1 -> {
                                            val jsonObject = jsonArray.getJSONObject(count)
                                            if (jsonObject.jsonFieldEquals("action_tag", "m_nav")) {
                                                btn2.showView()
                                                jsonObject.run {
                                                    if (this.has("action_title")) {
                                                        btn2.setHtmlText(this["action_title"] as String)
                                                    }
                                                }
                                                // The second button gets ScreenActionClickHandler,
                                                // while the first gets ScreenActionClickListener.
                                                btn2.setOnClickListener(
                                                    ScreenActionClickHandler(jsonObject, holder)
                                                )
                                            }
                                        }
                                        else -> Unit
                                    }
                                } while (++count < jsonArrayLength)
                            }
                        }
                    }
                }
                // The image is hidden when the message has no media content, and its url is loaded
                // otherwise.
                image.setViewHidden(message.mediaContent == null)
                image.loadImageResized(message.mediaContent?.url)
                headerText.setHtmlText(message.textContent.title)
                description.setHtmlText(message.textContent.message)
            }
        }
    }

    /**
     * Adds a per-message click to the CardViewHolder listener contract.
     */
    interface OnMessageClickListener : CardViewHolder.Listener {
        fun onMessageClick(message: InboxMessage)
    }
}
