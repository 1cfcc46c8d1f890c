/*
 * Turns a failed order request into a Single.error that carries a user-facing exception, and logs
 * every throwable first. For HTTP errors it reads a JSON code field from the error body. Two known
 * payment codes become ValidationException messages, and any other code becomes a generic
 * MessageException.
 */
package app.data

import app.animation.MessageException
import app.animation.ValidationException
import timber.log.Timber
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import org.json.JSONObject
import org.json.JSONTokener
import retrofit2.HttpException

internal object PaymentErrorMapper: Function<Throwable, SingleSource<Any>?> {
    override fun apply(t: Throwable): SingleSource<Any>? {
        // Any Throwable other than an HttpException maps to a generic MessageException.
        Timber.e(t, "Error in generateLiveClassOrderId")
        val httpException = t as? HttpException
            ?: return Single.error(MessageException("Failed to process your request. Please try again later."))
        // Without an error body there is no code to map
        val responseBody = httpException.response()?.errorBody()?.string() ?: return null

        // The body must be a JSON object with a string code, for example
        // {"code":"zallenor-payments/batch-full"}. Any other body makes this line throw a cast or
        // JSON exception out of apply instead of returning a Single.
        when (JSONTokener(responseBody).nextValue().let { (it as JSONObject).getString("code") }) {
            "zallenor-payments/batch-full" -> {
                return Single.error(ValidationException("Batch Full! Please book another other batch."))
            }
            "zallenor-payments/enrolment-exists" -> {
                return Single.error(ValidationException("Uh-Oh! Seems like you've already enrolled for this course"))
            }
            else -> {
                return Single.error(MessageException("Failed to process your request. Please try again later."))
            }
        }
    }

}
