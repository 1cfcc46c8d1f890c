/*
 * RecyclerView adapter that shows content items held in a SortedList ordered by displayPosition.
 * The SortedList callback turns each insert, removal, move or change into the matching adapter
 * notification and, for inserts and removals, also informs the optional ContentListener. Binding
 * loads thumbnails through the shared Glide request builder, shows the lock, watched and favorite
 * marks, and highlights the row whose id equals selectedId; recycling resets those marks. A
 * loading view type exists for positions past the list, but getItemCount equals the list size, so
 * every bound position is an item.
 */
package app.video.player

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.ContextCompat.getColor
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SortedList
import app.ui.binding2.VideoItemBinding
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.util.ViewPreloadSizeProvider
import com.ralrorix.core.domain.model.Content
import com.ralrorix.zallenor.R
import timber.log.Timber

class VideoListAdapter internal constructor(
   private val requestBuilder: RequestBuilder<Drawable>,
   private val preloadSizeProvider: ViewPreloadSizeProvider<Content>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

   @JvmField
   internal var listener: ContentListener? = null

   init {
      // Stable ids are enabled, but getItemId returns the position, so an id follows a row's place
      // rather than its content.
      setHasStableIds(true)
   }

   /**
    * Binding compares each item's id with this value to decide the highlight; clearSelection
    * resets it.
    */
   internal var selectedId: String = ""

   @JvmField
   internal var hidePrivate: Boolean = false

   class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
      /**
       * Casts the root view, so the loading layout's root must be a ProgressBar or creating this
       * holder throws ClassCastException.
       */
      val progressBar = itemView as ProgressBar
   }

   @JvmField val sortedList: SortedList<Content> = SortedList(Content::class.java, object : SortedList.Callback<Content>() {
      override fun onChanged(position: Int, count: Int) {
         this@VideoListAdapter.notifyItemRangeChanged(position, count)
         listener?.onItemRangeInserted(position, count)
      }

      override fun onRemoved(position: Int, count: Int) {
         this@VideoListAdapter.notifyItemRangeRemoved(position, count)
         listener?.onItemRangeRemoved(position, count)
      }

      override fun onInserted(position: Int, count: Int) {
         Timber.d("SortedList::onInserted() $position : $count")
         this@VideoListAdapter.notifyItemRangeInserted(position, count)
         // Copies the newly inserted items out of the sorted list; for example, position 4 and
         // count 3 collect indices 4, 5 and 6.
         val items = ArrayList<Content>(10).apply {
            (position until (count + position)).forEach { index -> add(this@VideoListAdapter.sortedList[index]) }
         }
         listener?.onItemsAdded(items, position)
      }

      override fun onMoved(fromPosition: Int, toPosition: Int) {
         this@VideoListAdapter.notifyItemMoved(fromPosition, toPosition)
      }

      // The sign of the displayPosition difference decides order; for example, 3 and 7 give -4, so
      // the first item sorts before the second.
      override fun compare(item1: Content, item2: Content): Int = (item1.displayPosition - item2.displayPosition).toInt()

      override fun onChanged(position: Int, count: Int, payload: Any?) {
         this@VideoListAdapter.notifyItemRangeChanged(position, count, payload)
      }

      // Items with the same id count as one item, so adding it again replaces the entry instead of
      // inserting a duplicate.
      override fun areItemsTheSame(item1: Content?, item2: Content?): Boolean = item1?.id == item2?.id

      // Content equality decides whether a replaced item triggers a change notification.
      override fun areContentsTheSame(item1: Content?, item2: Content?): Boolean = item1 == item2
   })

   override fun getItemCount(): Int = sortedList.size()

   /**
    * Positions inside the list are items; any position at or past the size would be the loading
    * row.
    */
   override fun getItemViewType(position: Int): Int = if (position < sortedList.size()) VIEW_TYPE_ITEM else VIEW_TYPE_LOADING

   override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      when (getItemViewType(position)) {
         VIEW_TYPE_ITEM -> {
            // Uses the bound position argument.
            val pos = position
            var item: Content = sortedList.get(pos)
            val matches = (item.id == selectedId)

            with(holder as VideoViewHolder) videoHolder@{
               val showLock = hidePrivate && item.isPrivate

               with(binding) {
                  // Clipping makes the container and thumbnail follow their background outline,
                  // such as rounded corners.
                  contentContainer.clipToOutline = true
                  thumbImage.clipToOutline = true

                  requestBuilder.load(item.thumbnailResource.url).listener(ImageLoadListener(this@videoHolder)).into(thumbImage)
                  lockedView.visibility = if (showLock) View.VISIBLE else View.GONE

                  // Lets the Glide preloader take the thumbnail size from this view.
                  preloadSizeProvider.setView(thumbImage)
                  indicatorImage.visibility = if (item.isWatched) View.VISIBLE else View.GONE

                  val showFavorite = item.isFavorite
                  // INVISIBLE, not GONE, keeps the icon's space so the row layout does not shift
                  // between favorite and non-favorite items.
                  favoriteIcon.visibility = if (showFavorite) View.VISIBLE else View.INVISIBLE
                  favoriteIcon.backgroundTintList = ColorStateList.valueOf(
                     getColor(favoriteIcon.context, if (showFavorite) R.color.favorite_active_tint else R.color.favorite_inactive_tint)
                  )
               }

               setSelectedBackground(matches)
            }

            // A new listener is set on each bind so clicks carry the item and position of the
            // latest bind.
            holder.itemView.setOnClickListener(ContentClickListener(this, item, pos))
         }

         VIEW_TYPE_LOADING -> (holder as LoadingViewHolder).progressBar.visibility = View.INVISIBLE

         else -> throw IllegalStateException("Unsupported View type")
      }
   }

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
      VIEW_TYPE_LOADING -> LoadingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.infinite_loading, parent, false))

      VIEW_TYPE_ITEM -> VideoViewHolder(VideoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), requestBuilder, preloadSizeProvider)

      else -> throw IllegalStateException("ViewType : $viewType not supported")
   }

   /**
    * Resets the marks a reused holder could otherwise carry into the next item and shows its
    * loading state until the next thumbnail loads.
    */
   override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
      (holder as? VideoViewHolder)?.apply {
         setLoadingVisible(true)
         binding.indicatorImage.visibility = View.GONE
         binding.lockedView.visibility = View.GONE
         setSelectedBackground(false)
      }
   }

   @JvmName("updateContent")
   internal fun updateContent(content: Content) {
      // Uses the last position whose id matches
      (0 until sortedList.size()).lastOrNull { sortedList[it].id == content.id }?.let {
         // updateItemAt replaces the item, lets SortedList re-sort it by displayPosition and
         // reports through the callback; notifyItemChanged then rebinds index it as well.
         sortedList.updateItemAt(it, content)
         notifyItemChanged(it)
      }
   }

   override fun getItemId(position: Int): Long = position.toLong()

   /** The sorted items, under the name the list updater reads. */
   internal val sortList: SortedList<Content> get() = sortedList

   /** Clears the selected row when the list turns locked. */
   internal val lockNotifier = LockNotifier()

   internal inner class LockNotifier {
      // Empties selectedId and rebinds every row, so no row keeps the highlight.
      fun clearSelection() {
         selectedId = ""
         notifyDataSetChanged()
      }
   }

   companion object {
      private const val VIEW_TYPE_ITEM = 1
      private const val VIEW_TYPE_LOADING = 0
   }


   /**
    * Receives the sorted list's insertions and removals through the callback above.
    */
   interface ContentListener {
      fun onItemRangeInserted(position: Int, count: Int)

      fun onItemRangeRemoved(position: Int, count: Int)

      fun onItemsAdded(items: MutableList<Content>, position: Int)

      fun onItemChanged(item: Content, index: Int, matches: Boolean)
   }
}
