/*
 * Feeds an Android Spinner a fixed list of day-of-month rows, 1 to 31, with an optional leading
 * "Date" row. The nested provider builds the rows on first read, and every adapter method reads
 * that same list, so ids, labels and positions always agree. The closed spinner shows its row in
 * the content colour at 18sp, and the open list tints the row whose id equals selectedId, which
 * callers set themselves.
 */
package app.childprofile.listeners

import android.content.Context
import android.database.DataSetObserver
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SpinnerAdapter
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.ui.input.DimensionUtils
import com.google.android.material.textview.MaterialTextView
import com.ralrorix.zallenor.R

class DaySpinnerAdapter(private val context: Context, includeHeader: Boolean) : SpinnerAdapter {
    /**
     * Id of the row to tint as active in the drop-down; the default 0 matches the first row, which
     * is the "Date" header when one is included, otherwise day 1.
     */
    var selectedId: Long = 0
    private val padding = DimensionUtils.dp(16)
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val options: Lazy<List<Pair<Long, String>>> = lazy(DayOptionsProvider(includeHeader))

    /** The (id, label) rows, in the spinner's order. */
    fun getOptions(): List<Pair<Long, String>> = options.value

    override fun getCount(): Int {
        return options.value.size
    }

    override fun getItem(position: Int): Any {
        return options.value[position]
    }

    override fun getItemId(position: Int): Long {
        return options.value[position].first
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // The 8dp side padding is applied only when a view is first inflated; a recycled
        // convertView keeps the padding it already has.
        val view = convertView ?: inflater.inflate(R.layout.item_spinner, parent, false).also {
            val title = it.findViewById<MaterialTextView>(com.razorpay.R.id.title)
            title?.setPadding(DimensionUtils.dp(8), 0, DimensionUtils.dp(8), 0)
        }

        val title = view.findViewById<MaterialTextView>(com.razorpay.R.id.title)
        title?.apply {
            setTextColor(ContextCompat.getColor(context, R.color.edit_text_content))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            typeface = ResourcesCompat.getFont(context, R.font.open_sans)
            text = options.value[position].second
        }

        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: inflater.inflate(R.layout.item_spinner, parent, false)

        val title = view.findViewById<MaterialTextView>(com.razorpay.R.id.title)
        title?.apply {
            // Ids equal positions, so with the header, selectedId 5 tints the row labelled "5";
            // without it, the row labelled "6".
            val textColor = if (selectedId == getItemId(position)) {
                R.color.spinner_active_item_tint
            } else {
                R.color.spinner_inactive_item_tint
            }
            setTextColor(ContextCompat.getColor(context, textColor))
            text = options.value[position].second
            typeface = ResourcesCompat.getFont(context, R.font.open_sans)
            setPadding(padding, padding, padding, padding)
        }

        return view
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    override fun registerDataSetObserver(observer: DataSetObserver?) {
    }

    override fun unregisterDataSetObserver(observer: DataSetObserver?) {
    }

    override fun isEmpty(): Boolean {
        return count == 0
    }

    private class DayOptionsProvider(private val includeHeader: Boolean) : Function0<List<Pair<Long, String>>> {
        override fun invoke(): List<Pair<Long, String>> {
            // Numbering happens after the header is inserted: with the header the list has 32 rows
            // and day 31 has id 31; without it, 31 rows and day 31 has id 30.
            val days = (1..31).map { "$it" }.toMutableList()
            if (includeHeader) {
                days.add(0, "Date")
            }
            return days.mapIndexed { index, day -> index.toLong() to day }
        }
    }
}
