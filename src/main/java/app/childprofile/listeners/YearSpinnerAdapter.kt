/*
 * Serves year labels to a spinner. years is built lazily by YearOptionsProvider, and each entry
 * pairs its list position, used as the Long id, with its label. getView draws the closed spinner
 * in a fixed colour at 18sp, while getDropDownView tints the row whose id equals selectedItemId.
 * No data-set observers are kept, so the spinner is never told of changes.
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

class YearSpinnerAdapter(val context: Context, withOption: Boolean) :
    SpinnerAdapter {
    /**
     * 16dp converted to pixels once and used on all four sides of drop-down rows.
     */
    private val padding = DimensionUtils.dpToPx(16)
    private val inflater = LayoutInflater.from(context)
    /**
     * Read once when the adapter is built, and the list is built from this value.
     */
    private val currentYear = Calendar.getInstance().get(Calendar.YEAR)
    /**
     * The first access to years, count included, runs YearOptionsProvider.
     */
    val years: List<Pair<Long, String>> by lazy(YearOptionsProvider(withOption, this))

    fun getYearEntry(position: Int): Pair<Long, String> {
        return years[position]
    }

    /** The position of [year] ("2019") in the list; the first row when it is not there. */
    fun getYearIndex(year: String): Int = years.indexOfFirst { it.second == year }.coerceAtLeast(0)
    /**
     * Compared with getItemId in getDropDownView, and because ids equal positions, 0 marks the
     * first row at start.
     */
    var selectedItemId = 0L
    override fun isEmpty(): Boolean {
        return count == 0
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val pair = years[position]

        // A recycled convertView is reused, and colour, text, font and padding are set on every
        // call, so nothing carries over from its previous row.
        return (convertView ?: inflater.inflate(R.layout.item_spinner, parent, false)).apply {
            findViewById<MaterialTextView>(R.id.title)?.let {
                // Example: selectedItemId 1 tints row 1 active and every other row inactive.
                val src = if (selectedItemId == getItemId(position)) {
                    R.color.spinner_active_item_tint
                } else {
                    R.color.spinner_inactive_item_tint
                }

                it.setTextColor(ContextCompat.getColor(it.context, src))
                it.text = pair.second

                it.typeface = ResourcesCompat.getFont(it.context, R.font.open_sans)

                it.setPadding(padding, padding, padding, padding)
            }
        }
    }

    override fun registerDataSetObserver(observer: DataSetObserver?) {
    }

    override fun unregisterDataSetObserver(observer: DataSetObserver?) {
    }

    override fun getCount(): Int {
        return years.size
    }

    override fun getItem(position: Int): Any {
        return years[position]
    }

    override fun getItemId(position: Int): Long {
        return years[position].first
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val pair = years[position]

        // Horizontal padding is applied only when the view is first inflated
        return (convertView ?: inflater.inflate(R.layout.item_spinner, parent, false).apply {
            findViewById<MaterialTextView>(R.id.title)?.let {
                it.setPadding(DimensionUtils.dpToPx(8), 0, DimensionUtils.dpToPx(8), 0)
            }
        }).apply {
            // Colour, size, font and text are set on every call, whether the view is new or
            // recycled.
            findViewById<MaterialTextView>(R.id.title)?.let {
                val color = R.color.edit_text_content
                val size = 18f

                it.setTextColor(ContextCompat.getColor(it.context, color))
                it.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)

                it.typeface = ResourcesCompat.getFont(it.context, R.font.open_sans)

                it.text = pair.second
            }
        }
    }

    /**
     * Every row uses the single item_spinner layout, so there is one view type.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    // Builds the current year and the 100 before it, newest first, optionally preceded by a "Year" placeholder
    class YearOptionsProvider(
        private val withOption: Boolean,
        private val adapter: YearSpinnerAdapter
    ) : () -> List<Pair<Long, String>> {
        /**
         * Example with withOption true: ids run 0 to 101, where id 0 is "Year", id 1 the current
         * year and id 101 the year 100 before it. Without the option, ids run 0 to 100.
         */
        override fun invoke(): List<Pair<Long, String>> {
            val yearRange = (0..100)
                .map {
                    (adapter.currentYear - it).toString()
                }.toMutableList()

            if (withOption) {
                yearRange.add(0, "Year")
            }

            return yearRange.mapIndexed { index, value ->
                Pair(index.toLong(), value)
            }
        }
    }
}
