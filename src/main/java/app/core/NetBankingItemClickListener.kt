/*
 * Click handler for the net banking bank list. It records the chosen bank in the fragment's
 * request parameters and fills the bank input when the fragment has a bank name. It closes the
 * bank dialog on every click.
 */
package app.core

import android.view.View
import android.widget.AdapterView
import com.ralrorix.zallenor.ui.RazorPayPaymentOptionsFragment
import org.json.JSONObject

class NetBankingItemClickListener(private val fragment: RazorPayPaymentOptionsFragment,
                                  private val bankKeys: ArrayList<String>,
                                  private val banks: JSONObject) : AdapterView.OnItemClickListener {
    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // After this line paymentParams and requestParams are the same JSONObject, so the "method"
        // and "bank" puts below land in one object.
        fragment.paymentParams = fragment.requestParams
        fragment.requestParams.put("method", "netbanking")
        fragment.paymentParams.put("bank", bankKeys[position])
        // JSONObject.get throws JSONException when the key is absent, and the cast fails if the
        // value is not a String.
        fragment.bankKey = banks.get(bankKeys[position]) as String
        if (fragment.bankName.length > 0) {
            fragment.netBankingInput.setText(fragment.bankName)
            fragment.bankDisplayName = bankKeys[position]
            fragment.netbankingInputLayout.visibility = View.VISIBLE
            fragment.netBankingSelected.value = true
        }
        fragment.bankDialog.dismiss()
    }
}
