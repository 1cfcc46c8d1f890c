/*
 * Shows a child's star total in the stars dialog. It formats the count through a string template,
 * then styles the text from its first space to the end as bold, black and 1.5 times larger.
 * Requires a non-null child and a formatted string containing a space.
 */
package app.modal.question

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import app.ui.binding2.StarsDialogBinding
import com.ralrorix.core.domain.model.Child
import com.ralrorix.zallenor.R

class StarsCountBinder(private val binding: StarsDialogBinding) : Function1<Child?, Unit> {
    override fun invoke(it: Child?) {
        binding.starEarnedCount.apply {
            this.text = SpannableString(
                this.context.getString(
                    R.string.total_stars_count_template, it!!.miroRix
                )
            ).apply {
                // All three spans share the range from the first space to the end, so the leading
                // label keeps its plain style.
                setSpan(
                    StyleSpan(Typeface.BOLD), indexOf(" "), length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(context, android.R.color.black)),
                    indexOf(" "),
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                setSpan(
                    RelativeSizeSpan(1.5f),
                    indexOf(" "),
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
}
