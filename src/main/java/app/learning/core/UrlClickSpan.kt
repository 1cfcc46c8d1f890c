/*
 * Replaces a URLSpan's default tap behaviour with a callback that receives that span's url
 * unchanged.
 */
package app.learning.core

import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View

/** Stands in for a text's [URLSpan]: a tap hands its url to [onUrlClick] instead of the browser. */
class UrlClickSpan(private val onUrlClick: (String) -> Unit, private val span: URLSpan) : ClickableSpan() {
    override fun onClick(widget: View) {
        onUrlClick(span.url)
    }
}
