/*
 * An EditText that accepts digits only. It has transparent text, no cursor, no background and the
 * given font, and keeps the selection pinned to the end of its text.
 */
package app.ui.input

import android.content.Context
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.ralrorix.zallenor.R

class DigitEditText(context: Context) : AppCompatEditText(context, null) {

    init {
        isCursorVisible = false
        // Transparent text colour means typed digits are stored but not visible in this view.
        setTextColor(ContextCompat.getColor(context, R.color.transparent))
        setBackgroundDrawable(null)
        inputType = EditorInfo.TYPE_CLASS_NUMBER
        setSelectAllOnFocus(false)
        setTextIsSelectable(false)
        typeface = ResourcesCompat.getFont(this.context, R.font.jua_regular)
        // IME_FLAG_NO_EXTRACT_UI stops the keyboard from opening its full-screen editing view.
        imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // Ensure cursor is always at the end
        val editable = text
        // Any selection that is not collapsed at the end is moved there. For example, a tap at 1
        // in "123" becomes 3,3. setSelection calls this method again with end, end, and that call
        // reaches super.
        if (editable != null && (selStart != editable.length || selEnd != editable.length)) {
            setSelection(editable.length, editable.length)
        } else {
            super.onSelectionChanged(selStart, selEnd)
        }
    }
}
