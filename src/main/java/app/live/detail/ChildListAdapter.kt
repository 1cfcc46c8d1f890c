/*
 * Shows a RecyclerView list of child profiles, each row with the child's name and an avatar image.
 * Rows are read from the public children list, which callers fill and then refresh themselves.
 * Each bind attaches a new click handler built from the adapter and that row's child. listener is
 * a settable OnChildClickListener slot, and every row uses AvatarViewHolder whatever the viewType.
 */
package app.live.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ProfileItemBinding
import com.ralrorix.core.domain.model.Child
import app.image.loadDrawable
import app.image.loadUrl

class ChildListAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers own the contents: they replace the items and must call a notify method, since
     * nothing in this adapter does.
     */
    val children = mutableListOf<Child>()
    @JvmField
    var listener: OnChildClickListener? = null

    override fun getItemCount(): Int = children.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AvatarViewHolder -> {
                val child = children[position]
                holder.itemView.setOnClickListener(
                    ChildClickListener(
                        this,
                        child
                    )
                )
                holder.binding.apply {
                    childNameText.text = child.name
                    when {
                        // A non-blank profilePicture URL is used; a null, empty or whitespace-only
                        // value falls back to the avatar's drawable resource.
                        !child.profilePicture.isNullOrBlank() -> avatarAnimation.loadUrl(
                            child.profilePicture
                        )
                        else -> avatarAnimation.loadDrawable(child.avatar.drawableRes)
                    }
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return AvatarViewHolder(
            ProfileItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    interface OnChildClickListener {
        fun onChildSelected(child: Child)
    }
}
