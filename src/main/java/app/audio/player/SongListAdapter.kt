/*
 * Shows songs in a RecyclerView backed by a SortedList ordered by displayPosition. The SortedList
 * callback turns each insert, removal, move and change into a RecyclerView notification and, for
 * insert, removal and move, also calls the optional Listener, so the owner can mirror the list.
 * Binding highlights the row whose id equals currentSongId and locks private songs while
 * lockPrivateContent is set; clicks go to SongClickListener with the song and its position. Songs
 * come in through submitList, and updateSong replaces one in place.
 */
package app.audio.player

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ItemSongBinding
import com.ralrorix.core.domain.model.Song
import com.ralrorix.zallenor.R

class SongListAdapter(
    requestBuilder: com.bumptech.glide.RequestBuilder<Drawable>,
    preloadSizeProvider: com.bumptech.glide.util.ViewPreloadSizeProvider<Song>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
     /**
      * This is the id of the row drawn as selected; changing it shows only after a rebind, which
      * the caller triggers.
      */
     var currentSongId:String = ""

    interface Listener {
        fun onRemoved(startIndex:Int, count:Int)
        fun onMoved(fromPosition:Int, toPosition:Int)
        fun onInserted(newContentList:List<Song>, startIndex:Int)
        fun onSongClick(item:Song, index:Int, isLocked:Boolean)
    }

    /**
     * While this is null, changes reach only the RecyclerView.
     */
    @JvmField var listener: Listener?=null
    @JvmField val songs: androidx.recyclerview.widget.SortedList<Song> =androidx.recyclerview.widget.SortedList(Song::class.java, object : androidx.recyclerview.widget.SortedList.Callback<Song>() {
        override fun compare(t0: Song?, t1: Song?): Int {
            // Songs order by displayPosition difference: t0 at 5 and t1 at 2 gives 3, so t0 sorts
            // after t1.
            return t0!!.displayPosition.minus(t1!!.displayPosition).toInt()
        }
        override fun onChanged(i: Int, i1: Int) {
            this@SongListAdapter.notifyItemRangeChanged(i,i1)
        }
        override fun onChanged(i: Int, i1: Int, o: Any?) {
            this@SongListAdapter.notifyItemRangeChanged(i,i1,o)
        }
        override fun onRemoved(i: Int, i1: Int) {
            this@SongListAdapter.notifyItemRangeRemoved(i,i1)
            listener?.onRemoved(i,i1)
        }
        override fun onInserted(i: Int, i1: Int) {
            timber.log.Timber.d("SortedList::onInserted() $i : $i1")
            this@SongListAdapter.notifyItemRangeInserted(i,i1)
            // The inserted songs are read back after insertion: i = 2 and i1 = 3 reports the songs
            // now at 2, 3 and 4.
            listener?.onInserted(((i until i+i1).map { songs.get(it)!! }),i)
        }

        override fun onMoved(i: Int, i1: Int) {
            this@SongListAdapter.notifyItemMoved(i,i1)
            listener?.onMoved(i,i1)
        }
        override fun areItemsTheSame(t0: Song?, t1: Song?): Boolean {
            // When compare returns 0 and the ids match, SortedList replaces the existing item
            // instead of adding a second one.
            return t0?.id==t1?.id
        }

        override fun areContentsTheSame(t0: Song?, t1: Song?): Boolean {
            // This uses Song's equality; if it returns false for a replaced item, onChanged is
            // fired.
            return t0==t1
        }
    })

    /** Whether private songs are drawn and reported locked (the click listener reads the field). */
    @JvmField var lockPrivateContent = false

    /**
     * This is another name for lockPrivateContent; both read and write the same field.
     */
    var showPrivateLock: Boolean get() = lockPrivateContent
        set(value) { lockPrivateContent = value }
    override fun getItemCount(): Int {
        return songs.size()
    }

    override fun getItemViewType(position: Int): Int {
        // 1 is a song row and 0 the loading row; onCreateViewHolder and onBindViewHolder use the
        // same codes.
        if(position < songs.size()){
            return 1
        }
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val loadingVisible = position < songs.size()
        when (if (loadingVisible) 1 else 0) {
            1 -> {
                val viewHolder = holder as SongViewHolder
                // Uses the position that was passed in.
                val currentPosition = position
                val song = songs.get(currentPosition)
                val selected = song!!.id == currentSongId
                val isLocked = showPrivateLock && song.isPrivate
                // Numbers shown start at 1, so the song at position 0 shows "1".
                val songNumber = songs.indexOf(song) + 1
                viewHolder.binding.root.clipToOutline = true
                viewHolder.binding.songTitle.text = song.title
                viewHolder.binding.songNumber.text = songNumber.toString()
                viewHolder.setLockedState(isLocked)
                val favoriteIcon = viewHolder.binding.imageView
                val tintResId = if (song.isFavorite) R.color.favorite_active_tint else R.color.favorite_inactive_tint
                favoriteIcon.imageTintList = ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(favoriteIcon.context, tintResId))
                viewHolder.setSelectedState(selected)
                // Each bind attaches a new listener that holds the song and position as they were
                // at this bind.
                viewHolder.itemView.setOnClickListener(SongClickListener(this, song, currentPosition))
            }
            0 -> {
                val loadingViewHolder = holder as LoadingViewHolder?
                loadingViewHolder!!.progressBar.visibility = View.INVISIBLE
            }
            else -> {
                throw IllegalStateException("Unsupported View type")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when(viewType){
            1 -> {
                val binding = ItemSongBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return SongViewHolder(binding)
            }
            0 ->{
                val view= LayoutInflater.from(parent.context).inflate(R.layout.infinite_loading,parent,false)
                return LoadingViewHolder(view)
            }
            else -> {
                throw IllegalStateException("ViewType : $viewType not supported")
            }
        }
    }

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This cast requires infinite_loading's root view to be a ProgressBar.
         */
        val progressBar: ProgressBar = itemView as ProgressBar
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if(holder is SongViewHolder){
            // Both looks are cleared so a reused holder shows no stale highlight or lock before
            // its next bind.
            holder.setSelectedState(false)
            holder.setLockedState(false)
        }
    }


    init {
        // Stable ids come from getItemId below.
        setHasStableIds(true)
    }

    /** Adds these songs; the sorted list places them and tells the listener what was inserted. */
    fun submitList(list: List<Song>) {
        songs.addAll(list)
    }

    /** The position of the selected song (currentSongId), or null when it is not in the list. */
    fun searchForVideoAndReturnTrackIndex(): Int? =
        (0 until songs.size()).firstOrNull { songs.get(it)!!.id == currentSongId }

    /**
     * The whole list is scanned and the last matching id wins; if no id matches, nothing changes.
     */
    fun updateSong(content: Song){
        var indexToUpdate= -1
        if(songs.size()>0){
            for(index in 0 until songs.size()){
                if(songs.get(index)!!.id==content.id){
                    indexToUpdate=index
                }
            }
            if(indexToUpdate != -1){
                // updateItemAt lets SortedList re-sort the item and fire its change callback;
                // notifyItemChanged then rebinds the index that was found.
                songs.updateItemAt(indexToUpdate,content)
                notifyItemChanged(indexToUpdate)
            }
        }

    }

    override fun getItemId(position: Int): Long {
        // Item ids are the adapter positions
        return position.toLong()
    }

}
