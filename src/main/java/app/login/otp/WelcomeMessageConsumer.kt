/*
 * An Rx consumer that posts each welcome message into the view model's welcomeMessage live data,
 * replacing the one before.
 */
package app.login.otp

import io.reactivex.functions.Consumer

/** Shows the welcome message the server sent (see [WelcomeMessageErrorConsumer] for its fallback). */
class WelcomeMessageConsumer(private val viewModel: ValidateOtpViewModel) : Consumer<String> {
    override fun accept(message: String) {
        viewModel.welcomeMessage.value = message
    }
}
