/*
 * Wraps a profile item binding as a RecyclerView row; its init calls roundCornersWhenLaidOut on
 * the avatar card once per holder.
 */
package app.live.detail

import androidx.recyclerview.widget.RecyclerView

import app.animation.roundCornersWhenLaidOut
import app.ui.binding2.ProfileItemBinding

class AvatarViewHolder(
    val binding: ProfileItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.avatarCard.roundCornersWhenLaidOut()
    }
}
