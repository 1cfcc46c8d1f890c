/*
 * Feeds a RecyclerView with Avatar cells. setAvatars swaps the list and forces a full rebind, and
 * onCreateViewHolder inflates item_avatar into a LottieCardBinding. onBindViewHolder then paints
 * each cell from its Avatar and attaches an AvatarClickListener built from this adapter and that
 * avatar.
 */
package app.ui.avatar

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralrorix.core.domain.model.Avatar
import com.ralrorix.zallenor.R
import app.ui.binding.LottieCardBinding
import app.image.ImageLoader

class AvatarAdapter : RecyclerView.Adapter<AvatarViewHolder>() {
    /**
     * Backing list for getItemCount and onBindViewHolder; setAvatars refills it in place rather
     * than replacing the reference.
     */
    @JvmField val avatars = arrayListOf<Avatar>()
    @JvmField var onAvatarClick: ((Avatar) -> Unit)? = null

    /** Shows [avatars] in place of the ones shown so far. */
    fun setAvatars(avatars: List<Avatar>) {
        this.avatars.clear()
        this.avatars.addAll(avatars)
        // No diff is computed, so every visible cell is bound again after each replace.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return avatars.size
    }

    override fun onBindViewHolder(holder: AvatarViewHolder, position: Int) {
        // Uses the position passed to this bind, which always matches the item being shown.
        holder.binding.root.setOnClickListener(AvatarClickListener(this, avatars[position]))

        val avatar = avatars[position]
        val binding = holder.binding

        binding.root.clipToOutline = true
        // bgColor must be a string Color.parseColor accepts, such as "#FFAA00"; anything else
        // throws while binding.
        binding.root.backgroundTintList = ColorStateList.valueOf(Color.parseColor(avatar.bgColor))
        ImageLoader.loadDrawable(binding.avatar, avatar.drawableRes)

        val selectorBackground = if (avatar.selected) {
            ContextCompat.getDrawable(binding.root.context, R.drawable.avatar_selected_bg)
        } else {
            null
        }

        // Setting null for unselected avatars clears any frame a reused holder kept from an
        // earlier, selected avatar.
        binding.avatar.foreground = selectorBackground
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_avatar, parent, false)
        val binding = LottieCardBinding.bind(view)
        return AvatarViewHolder(binding)
    }
}
