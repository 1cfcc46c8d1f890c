/*
 * Shows a caller-given list of strings in a Spinner, with the start of each label drawn at twice
 * the text size. The closed view and the drop-down rows differ only in tint and padding. No
 * selection is tracked, and ids are simply positions in the list.
 */
package app.childprofile.listeners

import android.content.Context
import android.database.DataSetObserver
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SpinnerAdapter
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.ui.input.DimensionUtils
import com.google.android.material.textview.MaterialTextView
import com.ralrorix.zallenor.R

/**
 * Each item must be a non-empty string: the size span always covers at least the first character,
 * and setSpan throws when the span runs past the text's end.
 */
class StringSpinnerAdapter(context: Context, private val items: List<String>) : SpinnerAdapter {
    private val paddingLarge = DimensionUtils.dp(16)
    private val paddingSmall = DimensionUtils.dp(10)
    private val paddingNone = DimensionUtils.dp(0)
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: inflater.inflate(R.layout.item_spinner, parent, false)
        // As the constructor's context is not kept, context inside apply is the title view's own,
        // used for colour and font.
        val title = view.findViewById<MaterialTextView>(com.razorpay.R.id.title)
        title?.apply {
            setTextColor(ContextCompat.getColor(context, R.color.spinner_inactive_item_tint))
            setPadding(paddingNone, paddingSmall, paddingNone, paddingSmall)
            text = items[position]
            // The span is built from the text just set; labels longer than three characters get
            // their first two doubled, so "abcd" enlarges "ab", while "abc" or "ab" enlarge only
            // the first character.
            val span = SpannableString(text)
            val size = RelativeSizeSpan(2f)
            if (text.length > 3) {
                span.setSpan(size, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            } else
                span.setSpan(size, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            typeface = ResourcesCompat.getFont(context, R.font.fredokaone_regular)
            // The span replaces the plain text set above, so the shown label keeps the enlarged
            // prefix.
            text = span
        }
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: inflater.inflate(R.layout.item_spinner, parent, false)
        val title = view.findViewById<MaterialTextView>(com.razorpay.R.id.title)
        title?.apply {
            setTextColor(ContextCompat.getColor(context, R.color.spinner_active_item_tint))
            text = items[position]
            val span = SpannableString(text)
            val size = RelativeSizeSpan(2f)
            if (text.length > 3) {
                span.setSpan(size, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            } else
                span.setSpan(size, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            text = span
            typeface = ResourcesCompat.getFont(context, R.font.fredokaone_regular)
            // Drop-down rows get 16dp on every side, against zero at the sides and 10dp top and
            // bottom in the closed view.
            setPadding(paddingLarge, paddingLarge, paddingLarge, paddingLarge)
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
