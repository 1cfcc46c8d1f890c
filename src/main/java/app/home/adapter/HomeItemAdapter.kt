package app.home.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.HomeItemsCardBinding
import app.home.actions.HomeItemViewHolder
import app.home.actions.HomeItemsViewHolder
import app.home.actions.WidthAdjuster
import app.image.loadImage
import app.ui.binding.CardAnimationBinding
import com.ralrorix.core.domain.model.HomeItem
import com.ralrorix.zallenor.R

/**
 * Two card kinds: the daily challenges card (type 0) and generic cards (type 4).
 */
class HomeItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  var items: MutableList<HomeItem> = mutableListOf()
  /**
   * One-shot: cleared after the first layout-ready call, so it fires at most once.
   */
  var itemClickListener: LayoutReadyCallback? = null
  /**
   * Read as a percentage on a 0 to 100 scale for the star display.
   */
  var progress: Double = 0.0
  var callback: HomeItemListener? = null

  // View type 0 is the daily challenges (magic box) card, 4 is the generic card
  override fun getItemViewType(position: Int) = when (items[position].id) {
    "daily_challenges" -> {
      0
    }
    else -> {
      4
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ) = when (viewType) {
    // The daily challenges holder takes the first matching item, or null if none is in items.
    0 -> HomeItemViewHolder(
      CardAnimationBinding.inflate(LayoutInflater.from(parent.context), parent, false),
      callback = callback,
      homeItem = items.firstOrNull { it.id == "daily_challenges" }
    )
    else -> HomeItemsViewHolder(
      HomeItemsCardBinding.inflate(LayoutInflater.from(parent.context), parent, false),
      callback = callback,
      items = items
    )
  }

  /**
   * Holders are matched by class, so the view type decides which branch runs.
   */
  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int
  ) {
    when (holder) {
      is HomeItemViewHolder -> {
        holder.apply {
          val progress = this@HomeItemAdapter.progress
          // homeItem may be null here; loadImage receives a null URL in that case.
          this.binding.lottieView.loadImage(this.homeItem?.thumbnailUrl)
          this.binding.root.setCardBackgroundColor(
            Color.parseColor(
              this.homeItem?.bgColor
            )
          )
          // Width is adjusted just before the first draw, once the card has measured size.
          OneShotPreDrawListener.add(
            binding.root,
            WidthAdjuster(
              card = binding.root,
              holder = this,
              progress = progress
            )
          )
          // Star bands: above 0 and under 50 gives one star, 50 to under 100 gives two, exactly
          // 100 gives three. Values below 0 or above 100 change no star, so a recycled holder
          // keeps its old images.
          if (progress > 0 && progress < 50) {
            binding.star1.setImageResource(R.drawable.ic_star_full)
            binding.star2.setImageResource(R.drawable.ic_star_empty)
            binding.star3.setImageResource(R.drawable.ic_star_empty)
          } else if (progress >= 50 && progress < 100) {
            binding.star1.setImageResource(R.drawable.ic_star_full)
            binding.star2.setImageResource(R.drawable.ic_star_full)
            binding.star3.setImageResource(R.drawable.ic_star_empty)
          } else if (progress == 0.0) {
            binding.star1.setImageResource(R.drawable.ic_star_empty)
            binding.star2.setImageResource(R.drawable.ic_star_empty)
            binding.star3.setImageResource(R.drawable.ic_star_empty)
          } else if (progress == 100.0) {
            binding.star1.setImageResource(R.drawable.ic_star_full)
            binding.star2.setImageResource(R.drawable.ic_star_full)
            binding.star3.setImageResource(R.drawable.ic_star_full)
          }
        }
      }
      is HomeItemsViewHolder -> {
        holder.apply {
          // Generic cards read their item by adapter position.
          val item = this@HomeItemAdapter.items[position]
          this.binding.title.apply {
            text = item.cardTitle
            // Color.parseColor throws IllegalArgumentException on a malformed color string.
            setTextColor(Color.parseColor(item.titleTextColor))
          }

          this.binding.root.setCardBackgroundColor(Color.parseColor(item.bgColor))
          this.binding.thumbnailImage.loadImage(item.thumbnailUrl)
          if (item.isHalfCard) {
            // Half cards override the thumbnail's aspect ratio
            val rootView = this.binding.root.children.first() as ConstraintLayout
            ConstraintSet()
              .apply {
                clone(rootView)
                // Ratio 196:80 is about 2.45 wide per unit of height.
                getConstraint(binding.thumbnailImage.id).layout.dimensionRatio = "196:80"
                getConstraint(binding.thumbnailImage.id).layout.widthPercent = 0.677F
                applyTo(rootView)
              }
          }
        }
      }
    }
    // Runs after every bind, but the listener is nulled after its first call.
    if (shouldInvokeItemClickListener()) invokeItemClickListener(holder.itemView)
  }

  override fun getItemCount() = items.size

  private fun shouldInvokeItemClickListener(): Boolean {
    return itemClickListener != null && items.isNotEmpty()
  }

  private fun invokeItemClickListener(view: View) {
    itemClickListener?.let { listener ->
      if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
        listener.onLayoutReady()
        this.itemClickListener = null
      } else {
        view.addOnLayoutChangeListener(LayoutChangeHandler(this))
      }
    }
  }

  interface LayoutReadyCallback {
    fun onLayoutReady()
  }

  interface HomeItemListener {
    fun onStartSession()
    fun onSelectTheme()
    fun onLogout()
    fun onOpenSettings()
    fun onEditName(oldName: String, newName: String)
    fun onRemoveChild()
    fun onAddChild()
  }
}
