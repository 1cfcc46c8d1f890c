/*
 * Supplies a Spinner with plain text level labels from a fixed list, where position and id are the
 * same index. The closed view always uses spinner_active_item_tint. Drop-down rows use the
 * learning-level active tint for the row equal to selectedPosition and the inactive tint for the
 * rest. Observer registration keeps nothing, so changes to the list are not announced.
 */
package app.ui.adapters

import android.content.Context
import android.database.DataSetObserver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SpinnerAdapter
import androidx.core.content.ContextCompat

import app.animation.dpToPx
import com.google.android.material.textview.MaterialTextView
import com.ralrorix.zallenor.R

class LevelSpinnerAdapter(
    context: Context,
    private val list: List<String>
) : SpinnerAdapter {

    /**
     * Set by the caller after a choice and read only while drawing drop-down rows.
     */
    var selectedPosition = 0L

    private val padding = 16.dpToPx()
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun registerDataSetObserver(observer: DataSetObserver?) {}

    override fun unregisterDataSetObserver(observer: DataSetObserver?) {}

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): Any = list[position]

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Ids are positions, and the adapter itself never reorders or changes the list.
     */
    override fun hasStableIds(): Boolean = true

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: inflater.inflate(R.layout.item_spinner, parent, false)
        view.findViewById<MaterialTextView>(R.id.title)?.apply {
            setTextColor(ContextCompat.getColor(context, R.color.spinner_active_item_tint))
            // The closed view pads only its sides, while drop-down rows pad all four sides.
            setPadding(padding, 0, padding, 0)
            text = list[position]
        }
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: inflater.inflate(R.layout.item_spinner, parent, false)
        view.findViewById<MaterialTextView>(R.id.title)?.apply {
            val isSelected = selectedPosition == position.toLong()
            val tint = if (isSelected) {
                R.color.learning_level_spinner_active_item_tint
            } else {
                R.color.learning_level_spinner_inactive_item_tint
            }
            setTextColor(ContextCompat.getColor(context, tint))
            text = list[position]
            setPadding(padding, padding, padding, padding)
        }
        return view
    }

    override fun getViewTypeCount(): Int = 1

    override fun getItemViewType(position: Int): Int = 0

    override fun isEmpty(): Boolean = count == 0
}
