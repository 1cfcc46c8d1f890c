/*
 * Verifies a payment signature through the repository, using values read from the worker's input
 * data. When verification completes the work succeeds; any error is logged and turned into a
 * retry.
 */
package com.ralrorix.core.workManager.worker

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import app.data.AppRepository as DataRepository
import com.ralrorix.core.domain.model.payments.verify.VerifyPaymentRequestModel
import io.reactivex.Single
import timber.log.Timber

class UpdateTransactionWorker(
    appContext: Context,
    params: WorkerParameters,
    private val repository: DataRepository
) : RxWorker(appContext, params) {

    override fun createWork(): Single<Result> {
        // A missing signature, key_id or order_id becomes an empty string so the request can still
        // be built; transaction_id stays nullable and is passed on as is.
        val signature = inputData.getString("signature") ?: ""
        val razorPaymentId = inputData.getString("key_id") ?: ""
        val orderId = inputData.getString("order_id") ?: ""
        val transactionId = inputData.getString("transaction_id")
        // Arguments follow the model's constructor order: the payment id taken from key_id, then
        // the order id, the signature and the transaction id.
        return repository.verifyPaymentSignature(
            VerifyPaymentRequestModel(
                razorPaymentId,
                orderId,
                signature,
                transactionId
            )
        ).doOnError { Timber.e(it, "UpdateTransactionWorker: error while doing work") }
            .map { Result.success() }
            .onErrorReturn { Result.retry() }
    }
}
