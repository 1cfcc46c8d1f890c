/*
 * Observes loading and sets up the intro carousel on the first true value for which a carousel has
 * arrived.
 */
package app.login.otp

import com.ralrorix.zallenor.ui.login.ValidateOtpActivity

/**
 * While the sign-in runs, the intro carousel the server sent is shown and turns its pages every
 * `interval` seconds; it is set up once.
 */
class ValidateCarouselAction(private val activity: ValidateOtpActivity) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        // An attached adapter marks the setup as done; until then each later true value tries
        // again, so a carousel that arrives late is still shown.
        if (!loading || activity.binding.introCarouselRv.adapter != null) return
        val carousel = activity.viewModel.introCarousel.value ?: return
        activity.binding.introCarouselRv.adapter = activity.trackingHelper
        activity.trackingHelper.setImages(carousel.imagesV2)
        if (carousel.interval > 0) {
            activity.advanceCarousel(carousel.interval)
        }
    }
}
