/*
 * Adapts the Gender values into spinner rows, with an optional leading "Choose gender" row. Labels
 * come from GenderOptionsProvider, which reads this adapter's public context to look up each
 * value's string resource. The list is built once, on first read of options, and every method
 * shares it. Ids are row positions, so getGenderIndex, getItemId and selectedId all use the same
 * numbering.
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

class GenderSpinnerAdapter(val context: Context, includeHeader: Boolean = false) :
    SpinnerAdapter {
    var selectedId: Long = 0
    private val padding = DimensionUtils.dp(16)
    /**
     * Passing this works here because the provider only touches the adapter's context when the
     * lazy list is first read, after construction has finished.
     */
    private val options: Lazy<List<Pair<Long, String>>> =
        lazy(GenderOptionsProvider(includeHeader, this))
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /** As Java makes it with the defaults of [mask] left out (bit 2: no header row). */
    constructor(context: Context, includeHeader: Boolean, mask: Int) : this(context, if (mask and 2 != 0) false else includeHeader)

    /** The options' (id, gender) pairs, as the child profile's save reads them. */
    val genderOptions: List<Pair<Long, String>>
        get() = options.value

    /** The position of [gender] ("Boy", any case) in the list; the first row when it is not there. */
    fun getGenderIndex(gender: String): Int =
        options.value.indexOfFirst { it.second.equals(gender, ignoreCase = true) }.coerceAtLeast(0)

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
        // The closed view sets colour, size and text, but not padding or typeface, so those come
        // from the layout or from a recycled view.
        val view = convertView ?: inflater.inflate(R.layout.item_spinner, parent, false)

        view.findViewById<MaterialTextView>(com.razorpay.R.id.title)?.apply {
            setTextColor(ContextCompat.getColor(context, R.color.edit_text_content))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            text = options.value[position].second
        }

        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: inflater.inflate(R.layout.item_spinner, parent, false)

        view.findViewById<MaterialTextView>(com.razorpay.R.id.title)?.apply {
            // The row whose id equals selectedId gets the active tint and every other row the
            // inactive one, so a recycled view's old colour is always overwritten.
            val textColor =
                if (selectedId == getItemId(position))
                    R.color.spinner_active_item_tint
                else
                    R.color.spinner_inactive_item_tint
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
}
