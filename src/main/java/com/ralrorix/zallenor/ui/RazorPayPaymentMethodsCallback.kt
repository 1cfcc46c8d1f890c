/*
 * Receives the payment methods result from the Razorpay SDK for a RazorPayPaymentOptionsFragment
 * and turns its netbanking section into a bank picker dialog. On success it stores the adapter and
 * the built dialog on the fragment and attaches a NetBankingItemClickListener. On error it hides
 * the net banking container and shows the message. Both callbacks return at once if the fragment's
 * view is gone.
 */
package com.ralrorix.zallenor.ui

import android.app.AlertDialog
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.Toast
import app.animation.hideView
import app.core.NetBankingItemClickListener
import app.core.NoOpClickListener
import timber.log.Timber
import com.razorpay.PaymentMethodsCallback
import com.ralrorix.zallenor.R
import org.json.JSONObject
import java.util.ArrayList

class RazorPayPaymentMethodsCallback(private val fragment: RazorPayPaymentOptionsFragment) :
    PaymentMethodsCallback {

    override fun onPaymentMethodsReceived(result: String?) {
        if (fragment.isViewDestroyed) return

        val li = AlertDialog.Builder(fragment.requireContext())
        val inflater = LayoutInflater.from(fragment.requireContext())
        val alertView = inflater.inflate(R.layout.banks_list, null, false)

        val bankList: ListView = alertView.findViewById(R.id.list_view_bank)
        // A null result leaves the dialog unbuilt, and a result without a netbanking object makes
        // getJSONObject throw JSONException.
        if (result != null) {
            val bankCodes = ArrayList<String>()
            val items = ArrayList<String>()
            val netbanking = JSONObject(result).getJSONObject("netbanking")

            // Codes and display names go into parallel lists, so list row i shows items[i] and
            // maps back to bankCodes[i].
            for (key in netbanking.keys()) {
                bankCodes.add(key)
                items.add(netbanking.getString(key))
            }

            fragment.bankAdapter =
                ArrayAdapter(fragment.requireContext(), android.R.layout.simple_list_item_1, items)
            bankList.adapter = fragment.bankAdapter

            li.setView(alertView).setTitle("Select a bank")
                .setPositiveButton("OK", NoOpClickListener.INSTANCE)
            // The dialog is only created and kept on the fragment here; nothing in this callback
            // shows it.
            fragment.bankDialog = li.create()

            bankList.setOnItemClickListener(NetBankingItemClickListener(fragment, bankCodes, netbanking))
        }
    }

    override fun onError(error: String?) {
        if (fragment.isViewDestroyed) return

        with(fragment.viewBinding){
            netBankingContainer.hideView()
            Toast.makeText(fragment.requireContext(), error, Toast.LENGTH_LONG).show()
            Timber.i(null as Throwable?, error, "Error while fetching razorpay payment methods")
        }
    }
}
