/*
 * Re-evaluates the fragment's payment button on every text change. It keeps no state and ignores
 * the entered text.
 */
package app.core

import android.text.Editable
import android.text.TextWatcher
import com.ralrorix.zallenor.ui.RazorPayPaymentOptionsFragment

class FormRefreshWatcher(
    private val fragment: RazorPayPaymentOptionsFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        RazorPayPaymentOptionsFragment.refreshPaymentButton(fragment)
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
