/*
 * Binds tracing categories to RecyclerView cards and reports taps on them. Callers fill the public
 * categories list and notify the adapter themselves. Each bind sets the title, the thumbnail,
 * colors parsed from the category's color strings, the lock view from isPrivate and the download
 * overlay from recognizerModelDownloadStatus. setDownloadStatusForLanguage writes one status onto
 * every category of a language and rebinds all rows, so the new status shows on the next bind.
 * Taps reach listener as the category currently at the tapped row.
 */
package app.tracing.category

import app.image.ImageLoader
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.animation.hide
import app.animation.setHtmlText
import app.animation.show
import app.util.capitalize
import com.ralrorix.core.domain.model.TracingCategory
import com.ralrorix.core.domain.model.TracingLanguage
import app.ui.binding.ItemTracingCategoryBinding
import timber.log.Timber

class TracingCategoryAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives card taps; taps are dropped while it is null.
     */
    @JvmField
    var listener: OnCategoryClickListener? = null
    /**
     * Backing list read by index during bind and on tap; after changing it directly, the caller
     * must notify the adapter.
     */
    @JvmField
    val categories: MutableList<TracingCategory> = mutableListOf()

    interface OnCategoryClickListener {
        fun onCategoryClick(category: TracingCategory)
    }

    /**
     * Inner, so it carries a reference to its adapter; binding gives typed access to the row's
     * views.
     */
    inner class CategoryViewHolder(val binding: ItemTracingCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /** The adapter that holds this row (its click listener reads the categories through it). */
        @JvmField
        val adapter: TracingCategoryAdapter = this@TracingCategoryAdapter
    }

    /**
     * attachToRoot is false because RecyclerView adds the row itself; the parent is passed only so
     * that the root's layout params are created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemTracingCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CategoryViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    /**
     * Holders of any other type are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CategoryViewHolder) {
            // The position is read from the parameter rather than the holder; during a pending
            // layout change the two can differ.
            val category = categories[position]
            holder.itemView.setOnClickListener {
                listener?.onCategoryClick(category)
            }
            val isPrivate = category.isPrivate

            holder.binding.apply {
                holder.binding.title.apply {
                    // The title is the category's language passed through capitalize, then a
                    // space, then its name.
                    setHtmlText("""${category.language.capitalize()} ${category.name}""")
                }

                root.setOnClickListener {
                    holder.binding.apply {
                        when (val status =
                            categories[holder.bindingAdapterPosition].recognizerModelDownloadStatus) {
                            TracingCategory.TraceCategoryStatus.DOWNLOADING -> {
                                tracingCategoryDownloadLayout.show()
                                tracingDownloadIconIv.hide()
                                tracingDownloadProgress.show()
                            }
                            TracingCategory.TraceCategoryStatus.DOWNLOADED -> {
                                tracingCategoryDownloadLayout.show()
                                tracingDownloadIconIv.show()
                                tracingDownloadProgress.hide()
                            }
                            TracingCategory.TraceCategoryStatus.NONE -> {
                                tracingCategoryDownloadLayout.hide()
                            }
                            else -> {

                            }
                        }
                    }
                }
                ImageLoader.load(thumbnailImage, category.thumbnail)
                // Each color is parsed in its own try. parseColor throws on a null or malformed
                // string, and the catch logs it and leaves that view with the tint it already had,
                // so one bad value does not stop the others from being applied.
                try {
                    titleCard.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor(category.titleBgColor))
                } catch (throwable: Throwable) {
                    Timber.e("${category.titleBgColor}: error while applying textBgColor: ${category.titleBgColor} ")
                }
                try {
                    title.setTextColor(ColorStateList.valueOf(Color.parseColor(category.titleTextColor)))
                } catch (throwable: Throwable) {
                    Timber.e("${category.titleTextColor}: error while applying textColor: ${category.titleTextColor} ")
                }

                try {
                    root.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor(category.bgTint))
                } catch (throwable: Throwable) {
                    Timber.e("${category.bgTint}: error while applying bgColor: ${category.bgTint} ")
                }

                try {
                    // Prefixes alpha BF to the title background color for the download overlay:
                    // #1E88E5 becomes #BF1E88E5, alpha 191 of 255, about 75% opaque. A null color
                    // skips this step. A color that already has alpha becomes ten hex digits,
                    // fails to parse and is logged.
                    category.titleBgColor?.let {
                        tracingCategoryDownloadLayout.setBackgroundColor(
                            Color.parseColor(it.replace("#", "#BF"))
                        )
                    }
                } catch (throwable: Throwable) {
                    Timber.e("error while applying bgColor: ${category.bgTint} ")
                }
                // NONE hides the overlay and DOWNLOADED shows it with the icon. Every other
                // status, DOWNLOADING included, shows it with the progress indicator instead.
                when (holder.binding.run { categories[position].recognizerModelDownloadStatus }) {
                    TracingCategory.TraceCategoryStatus.NONE -> {
                        holder.binding.tracingCategoryDownloadLayout.hide()
                    }
                    TracingCategory.TraceCategoryStatus.DOWNLOADED -> {
                        holder.binding.tracingCategoryDownloadLayout.show()
                        holder.binding.tracingDownloadIconIv.show()

                        holder.binding.tracingDownloadProgress.hide()
                    }
                    else -> {
                        holder.binding.tracingCategoryDownloadLayout.show()

                        holder.binding.tracingDownloadIconIv.hide()

                        holder.binding.tracingDownloadProgress.show()
                    }
                }

                // Setting isVisible to false makes the view GONE, so the lock view takes no space
                // on non-private categories.
                lockedView.isVisible = isPrivate
                // The position is read at tap time, so a card that moved after binding reports its
                // current category. NO_POSITION, seen while the row is being removed or before a
                // pending update is laid out, drops the tap.
                holder.itemView.setOnClickListener {
                    val clickedPosition = holder.bindingAdapterPosition
                    if (clickedPosition != RecyclerView.NO_POSITION) {
                        listener?.onCategoryClick(categories[clickedPosition])
                    }

                }
            }
        }
    }

    /**
     * Matches categories by turning each language name, uppercased, into a TracingLanguage
     * constant (english to ENGLISH) and comparing that constant's languageTag. A name with no
     * matching constant makes valueOf throw IllegalArgumentException, which leaves the earlier
     * categories updated and the adapter unnotified.
     */
    fun setDownloadStatusForLanguage(
        languageTag: String,
        status: TracingCategory.TraceCategoryStatus
    ) {
        categories.forEach {
            if (languageTag == TracingLanguage.valueOf(it.language.uppercase()).languageTag) {
                it.recognizerModelDownloadStatus = status
            }
        }
        // Rebinds every row so that the status switch in onBindViewHolder shows the new state.
        notifyDataSetChanged()
    }
}
