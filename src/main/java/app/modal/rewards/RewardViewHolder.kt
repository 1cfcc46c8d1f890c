/*
 * Row holder that keeps the badge item binding for reuse.
 */
package app.modal.rewards

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.LottieRelativeBinding

internal class RewardViewHolder(val binding: LottieRelativeBinding) : RecyclerView.ViewHolder(binding.root)
