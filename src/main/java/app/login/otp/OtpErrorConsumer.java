/*
 * Turns a failed OTP request into an exception for the caller's callback. For HTTP errors it reads
 * the error body and takes code and message from its JSON. It then clears the view model's loading
 * flag and maps known codes to specific exception types. Finally it hands that exception to the
 * block, with null for tokens.
 */
package app.login.otp;

import com.ralrorix.zallenor.domain.login.Tokens;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.HttpException;
import retrofit2.Response;

public final class OtpErrorConsumer implements Consumer<Throwable> {
    public final ValidateOtpViewModel viewModel;
    public final Function2<? super Tokens, ? super Throwable, Unit> block;

    public OtpErrorConsumer(ValidateOtpViewModel validateOtpViewModel, Function2<? super Tokens, ? super Throwable, Unit> block) {
        this.viewModel = validateOtpViewModel;
        this.block = block;
    }

    @Override
    public final void accept(Throwable th) throws IOException, JSONException {
        ValidateOtpViewModel validateOtpViewModel = this.viewModel;
        Function2<? super Tokens, ? super Throwable, Unit> block = this.block;
        Intrinsics.checkNotNullParameter(validateOtpViewModel, "this$0");
        Intrinsics.checkNotNullParameter(block, "$block");
        HttpException httpException = null;
        if (th instanceof HttpException) {
            httpException = (HttpException) th;
        }
        Response<?> response;
        ResponseBody errorBody;
        String body;
        // Any failure that is not an HTTP error, or an HTTP error with no response or error body,
        // takes this fallback. string() consumes the body, so it is read only once, here.
        if (httpException == null || (response = httpException.response()) == null || (errorBody = response.errorBody()) == null || (body = errorBody.string()) == null) {
            body = "";
        }
        // An empty or malformed body, or a missing key, leaves code and message null.
        String code = null;
        String message = null;
        try {
            JSONObject json = new JSONObject(body);
            code = json.optString("code", null);
            message = json.optString("message", null);
        } catch (JSONException e) {
            // Not a JSON error body: keep the null defaults.
        }
        // Loading is cleared before the callback runs, on every path, including bodies that failed
        // to parse.
        validateOtpViewModel.setLoading(false);
        // This is the default for unknown or missing codes: an IllegalStateException carrying the
        // server message, which may be null.
        Exception exc = new IllegalStateException(message);
        if (code != null) {
            // Example: "server-error" with no message gives OtpValidationException("Something went
            // wrong in processing the request"). "sendOTP/invalid-data" drops the server message
            // and uses a fixed text.
            switch (code) {
                case "sendOTP/invalid-data":
                    exc = new StateMessageException("The provided phone number is invalid");
                    break;
                case "signin/wrong-credentials-empty-otp":
                    exc = new InvalidOtpArgumentException("Please enter your phone number or OTP");
                    break;
                case "verifyOtp/msg91-otp-verification-failure-phone-already-verified":
                    exc = new OtpFlowException("OTP has already been verified");
                    break;
                case "server-error":
                    // Fallback when the error body carries no message.
                    if (message == null) {
                        message = "Something went wrong in processing the request";
                    }
                    exc = new OtpValidationException(message);
                    break;
                case "signin/otp-verification-failure":
                    exc = new MessageException("Invalid OTP or OTP Expired");
                    break;
                default:
                    break;
            }
        }
        // Null tokens with an error is the failure form of the callback. The success consumers
        // call it with tokens and a null error.
        block.invoke(null, exc);
    }
}
