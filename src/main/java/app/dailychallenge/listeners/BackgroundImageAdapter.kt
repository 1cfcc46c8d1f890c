/*
 * Supplies a RecyclerView with itemCount rows, each showing the same image loaded from one URL.
 * Every row is inflated from a single layout into an image view wrapped in an ImageOnlyBinding.
 * Binding a row passes that view and the adapter's current URL to ImageLoader.
 */
package app.dailychallenge.listeners

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader
import app.ui.binding.ImageOnlyBinding
import com.ralrorix.zallenor.R

class BackgroundImageAdapter(
    private var url: String,
    @JvmField var itemCount: Int = 1
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The image shown in every row; the screen sets it once the challenge's images are known. */
    var imageUrl: String
        get() = url
        set(value) {
            // Only the stored URL changes and the adapter is not notified, so rows already on
            // screen keep their old image until they are bound again.
            url = value
        }

    inner class BackgroundViewHolder(val binding: ImageOnlyBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_daily_challenge_backkground, parent, false) as AppCompatImageView
        val binding = ImageOnlyBinding(view)
        return BackgroundViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only BackgroundViewHolder rows load an image, and onCreateViewHolder creates no other
        // kind.
        if (holder is BackgroundViewHolder) {
            ImageLoader.loadImage(holder.binding.rootView, url)
        }
    }

    /**
     * RecyclerView reads the public itemCount field each time it asks, so a new value applies from
     * its next query.
     */
    override fun getItemCount(): Int = itemCount
}
