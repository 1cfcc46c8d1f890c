/*
 * Serves month rows to a Spinner from the months string array, optionally led by a "Month" row.
 * The nested provider reads the array and numbers the rows on first read of options, and every
 * adapter method then uses that one list. The open list tints the row matching selectedId, while
 * the closed spinner shows its row in the plain content colour.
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
import java.util.Calendar

class MonthSpinnerAdapter(
    context: Context, year: Int?,
    includeHeader: Boolean
) : SpinnerAdapter {
    /**
     * Starts at 0, the first row, so the header or the first month is tinted until callers set it.
     */
    var selectedId: Long = 0
    private val padding = DimensionUtils.dp(16)
    private val currentYear = Calendar.getInstance().get(Calendar.YEAR)
    private val currentMonth = Calendar.getInstance().get(Calendar.MONTH)
    /**
     * The provider is a nested class without access to the adapter, so it is handed the context
     * itself; the adapter keeps only the inflater made from it.
     */
    private val options =
        lazy(MonthSpinnerAdapter.MonthOptionsProvider(context, includeHeader))

    /** The (id, label) rows, in the spinner's order. */
    fun getOptions(): List<Pair<Long, String>> = options.value
    private val inflater: LayoutInflater = LayoutInflater.from(context)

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
        val view = convertView ?: inflater.inflate(R.layout.item_spinner, parent, false)
        // Inside apply, context is the title view's own context, used for the colour and font; the
        // constructor's context is not stored on the adapter.
        view.findViewById<MaterialTextView>(com.razorpay.R.id.title)?.apply {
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
            // With the header row, selectedId 1 tints the first name in the months array; without
            // it, id 0 does.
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

    internal class MonthOptionsProvider(
        private val context: Context,
        private val includeHeader: Boolean
    ) : Function0<List<Pair<Long, String>>> {
        override fun invoke(): List<Pair<Long, String>> {
            var months = context.resources.getStringArray(R.array.months).toMutableList()
            // The header is put in before numbering, so it takes id 0 and each array entry shifts
            // up by one.
            if (includeHeader) months.add(0, "Month")

            return months.mapIndexed { i, s -> i.toLong() to s }
        }
    }
}
