/*
 * Feeds a Spinner with language names, with English fixed at position 0 and then one entry per
 * content translation, named by matching its language against the languages list. The closed view
 * shows white 18sp Open Sans text. Drop-down rows use another font and a dimmer colour for every
 * row except the one whose index equals selectedPosition, which the caller must keep current.
 * Observer registration keeps nothing, so the spinner is not told when the lists change.
 */
package app.ui.adapters

import android.content.Context
import android.database.DataSetObserver
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SpinnerAdapter
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.textview.MaterialTextView
import com.ralrorix.core.domain.model.Translation
import com.ralrorix.core.model.Language
import com.ralrorix.zallenor.R
import timber.log.Timber
import app.animation.dpToPx

class LanguageSpinnerAdapter(
    private val context: Context,
    private val languages: List<Language>,
    private val contentTranslations: List<Translation>
) : SpinnerAdapter {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val padding = 16.dpToPx()
    /**
     * Index of the chosen entry as a Long, compared with each drop-down row's position; it starts
     * at 0, which is English.
     */
    var selectedPosition = 0L

    override fun registerDataSetObserver(observer: DataSetObserver?) {

    }

    override fun unregisterDataSetObserver(observer: DataSetObserver?) {

    }

    // Position 0 is English, the rest follow the content translations
    override fun getCount(): Int = contentTranslations.size.plus(1)

    override fun getItem(position: Int): String? {
        if (position == 0) {
            return "English"
        }
        // Position n reads translation n-1, so position 2 looks up contentTranslations[1]; the
        // result is null when no language has a matching value.
        return languages.find { it.value == contentTranslations[position - 1].language }?.displayName
    }


    override fun getItemId(position: Int): Long = position.toLong()

    override fun hasStableIds(): Boolean = false

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Side padding is set only on freshly inflated views; a recycled convertView keeps
        // whatever padding it already had.
        val view = convertView
            ?: inflater.inflate(R.layout.item_spinner, parent, false).also { inflated ->
                inflated.findViewById<MaterialTextView>(R.id.title)
                    ?.setPadding(8.dpToPx(), 0, 8.dpToPx(), 0)
            }

        with(view) {
            findViewById<MaterialTextView>(R.id.title)?.let { textView ->
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.white))
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                // If the font cannot be loaded, the failure is logged and the view keeps its
                // current typeface.
                try {
                    textView.typeface = ResourcesCompat.getFont(textView.context, R.font.open_sans)
                } catch (ignored: Exception) {
                    Timber.d("Unable to get font: ${ignored.message}")
                }
                // A translation with no matching language shows as empty text.
                textView.text = getItem(position) ?: ""
            }
        }
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?) =
        (convertView ?: inflater.inflate(R.layout.item_spinner, parent, false)).also {
            it.findViewById<MaterialTextView>(R.id.title)?.let { textView ->
                val color: Int

                // Only the selected row is full white; every other row uses alpha_60_white.
                if (this.selectedPosition == position.toLong()) {
                    color = ContextCompat.getColor(textView.context, R.color.white)
                    textView.setTextColor(color)
                } else {
                    color = ContextCompat.getColor(textView.context, R.color.alpha_60_white)
                    textView.setTextColor(color)
                }

                textView.text = getItem(position)
                textView.typeface = ResourcesCompat.getFont(textView.context, R.font.fredokaone_regular)
                textView.setPadding(padding, padding, padding, padding)
            }
        }

    override fun getViewTypeCount(): Int = 1

    override fun getItemViewType(position: Int): Int = 0

    /**
     * count is getCount, which is always at least 1 because of the English entry, so this is
     * always false.
     */
    override fun isEmpty(): Boolean = count == 0
}
