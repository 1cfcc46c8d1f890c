/*
 * Row holder that keeps a Lottie message binding, rooted at its root view.
 */
package app.home.actions

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LottieMessageBinding

class SectionViewHolder constructor(
    val binding: LottieMessageBinding
) : RecyclerView.ViewHolder(binding.root)
