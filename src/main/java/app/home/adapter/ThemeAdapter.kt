/*
 * Binds a mutable list of themes to identical section rows in a RecyclerView, each row inflated
 * from the Lottie message layout. Binding fills in the title and the vertical thumbnail, applies
 * optional colors from the theme metadata and attaches a click listener built from this adapter
 * and the theme. It shows the lock badge only for private themes while showLocks is on. Recycling
 * resets the title color and clears the thumbnail, so a reused row does not keep the previous
 * theme's look when the new theme lacks those values.
 */
package app.home.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.load
import app.home.actions.SectionViewHolder
import app.ui.binding.LottieMessageBinding
import com.ralrorix.core.domain.model.Theme
import timber.log.Timber

class ThemeAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * Callers that change this list or showLocks must call one of the adapter's notify methods,
   * because RecyclerView redraws only after a notify call.
   */
  val themes = mutableListOf<Theme>()
  var showLocks: Boolean = false
  @JvmField var listener: ThemeClickListener? = null

  override fun getItemViewType(position: Int): Int {
    return 1
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val view = LottieMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return SectionViewHolder(view)
  }

  override fun getItemCount(): Int {
    return themes.size
  }

  override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
    if (holder is SectionViewHolder) {
      holder.binding.title.setTextColor(Color.WHITE)
      holder.binding.thumbnailImage.setImageDrawable(null)
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Indexes by position rather than bindingAdapterPosition; the latter can be -1 during bind,
    // which would throw here.
    val theme = themes[position]
    holder.itemView.setOnClickListener(ThemeSelectClickListener(this, theme))
    // The cast always holds, because onCreateViewHolder only ever builds a SectionViewHolder.
    holder as SectionViewHolder
    val showLocked = showLocks && theme.isPrivate()
    val binding = holder.binding
    binding.title.text = theme.title
    theme.thumbnail?.vertical
      ?.let { binding.thumbnailImage.load(it.url, null) }

    // Each color is parsed in its own try block. Color.parseColor throws on an unparsable value,
    // so a bad value skips only that one color, is logged with the theme category, and leaves the
    // other colors applied.
    theme.metadata?.let {
      try {
        it.textBgColor?.let { color ->
          binding.titleCard.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(color))
        }
      } catch (e: Throwable) {
        Timber.e("${theme.category}: error while applying textBgColor: ${theme.metadata?.textBgColor} ")
      }

      try {
        it.textColor?.let { color ->
          binding.title.setTextColor(ColorStateList.valueOf(Color.parseColor(color)))
        }
      } catch (e: Throwable) {
        Timber.e("${theme.category}: error while applying textColor: ${theme.metadata?.textColor} ")
      }

      try {
        it.bgColor?.let { color ->
          binding.root.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(color))
        }
      } catch (e: Throwable) {
        Timber.e("${theme.category}: error while applying bgColor: ${theme.metadata?.bgColor} ")
      }
    }

    binding.lockedView.visibility =
      if (showLocked) View.VISIBLE else View.GONE
  }

  interface ThemeClickListener {
    fun onThemeClick(theme: Theme, locked: Boolean)
  }
}
