/*
 * Keeps the LottieCardBinding so AvatarAdapter reaches the views directly.
 */
package app.ui.avatar

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LottieCardBinding

class AvatarViewHolder(val binding: LottieCardBinding) : RecyclerView.ViewHolder(binding.root) {
}
