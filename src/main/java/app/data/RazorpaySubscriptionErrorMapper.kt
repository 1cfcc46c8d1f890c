/*
 * Maps an error from subscription creation to a failed Single for onErrorResumeNext, logging it
 * first. Whatever code an HTTP error body carries, the two named ones included, the same
 * MessageException text results.
 */
package app.data

import app.animation.MessageException
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

object RazorpaySubscriptionErrorMapper : Function<Throwable, SingleSource<out String>?> {

    @Throws(JSONException::class)
    override fun apply(throwable: Throwable): SingleSource<String>? {
        timber.log.Timber.e(throwable, "Error in generateRazorpaySubscriptionIdSingle")
        // Any error without an HTTP error body gets the same user-facing payment failure message.
        val body = (throwable as? retrofit2.HttpException)?.response()?.errorBody()?.string()
            ?: return Single.error(MessageException("Payment Failure! Please try again later"))
        // A body that is not a JSON object, or has no code, throws ClassCastException or
        // JSONException here instead of returning a mapped error.
        val json = JSONTokener(body).nextValue() as JSONObject
        val code = json.getString("code")
        return when (code) {
            "zallenor-payments/subscription-not-created" -> Single.error(MessageException("Payment Failure! Please try again later"))
            "zallenor-payments/unable-to-create-transaction" -> Single.error(MessageException("Payment Failure! Please try again later"))
            else -> Single.error(MessageException("Payment Failure! Please try again later"))
        }
    }
}
