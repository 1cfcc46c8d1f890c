/*
 * Turns a failed signup into an exception for the caller: it clears the loading flag, reads the
 * JSON error body out of a Retrofit HttpException, maps its "code" to one exception type and
 * passes that exception to a callback taking a User and a Throwable.
 */
package app.childprofile.listeners;

import app.login.otp.ArgumentMessageException;
import app.login.otp.InvalidArgumentMessageException;
import app.login.otp.OtpValidationException;
import app.login.otp.StateErrorException;

import com.ralrorix.core.domain.model.User;

import io.reactivex.functions.Consumer;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

public final class SignupErrorHandler implements Consumer<Throwable> {
    public final OnboardingViewModel viewModel;
    /**
     * Called with a null user and the mapped exception; its return value is ignored.
     */
    public final Function2<User, Throwable, Unit> block;

    /**
     * Hides the loading indicator, reads the error code from the error body of the failed signup request
     * and passes the matching exception to the block.
     */
    @Override
    public final void accept(Throwable t) throws IOException, JSONException {
        viewModel.setLoading(false);
        // Any other throwable, such as a network IOException, has no body and follows the
        // empty-body path.
        HttpException httpException = t instanceof HttpException ? (HttpException) t : null;
        Response<?> response;
        ResponseBody errorBody;
        String body;
        // Each step can be absent: a non-HTTP error, a missing response, a missing error body or a
        // null string all end as the empty string; string() consumes the body, so it is read only
        // once.
        if (httpException == null || (response = httpException.response()) == null
                || (errorBody = response.errorBody()) == null || (body = errorBody.string()) == null) {
            body = "";
        }
        // An empty or non-JSON body is read as an empty object, so the block is still called.
        JSONObject error;
        try {
            error = new JSONObject(body);
        } catch (JSONException e) {
            error = new JSONObject();
        }
        // A missing "code" or "message" reads as null and is handled by the checks below.
        String code = error.optString("code", null);
        String message = error.optString("message", null);

        Exception exception;
        // With no code, the server's message, possibly null, becomes the message of a plain
        // IllegalStateException; for example {"message":"x"} yields IllegalStateException("x").
        if (code == null) {
            exception = new IllegalStateException(message);
        } else {
            // Codes 400 and 409 share one fixed message; the server's message is used only for
            // server-error, with a fallback when it is null, and for unknown codes.
            switch (code) {
                case "409":
                case "400":
                    exception = new ArgumentMessageException("Some of the details entered during signup were invalid. Please try again");
                    break;
                case "mobileSignupUser/invalid-email":
                    exception = new StateErrorException("Please enter valid email");
                    break;
                case "server-error":
                    exception = new OtpValidationException(message == null ? "Something went wrong in processing the request" : message);
                    break;
                case "mobileSignupUser/duplicate-object":
                    exception = new InvalidArgumentMessageException("The user already exists in our database. Please try signing up with another phone number");
                    break;
                default:
                    exception = new IllegalStateException(message);
                    break;
            }
        }
        // The user argument is always null here, so the callback sees the failure only through its
        // second argument.
        block.invoke(null, exception);
    }

    public SignupErrorHandler(OnboardingViewModel viewModel, Function2<User, Throwable, Unit> block) {
        this.viewModel = viewModel;
        this.block = block;
    }
}
