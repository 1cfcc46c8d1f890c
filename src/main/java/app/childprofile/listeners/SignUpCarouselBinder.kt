/*
 * Shows an onboarding carousel on SignUpActivity. It rebuilds one indicator view per image in
 * formLayout, gives the images to the activity's repository adapter, and sets carouselList up as a
 * horizontal list on it. It then calls startCarousel with the carousel's interval.
 */
package app.childprofile.listeners

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ProductImagesCarouselIndicatorBinding
import com.ralrorix.core.domain.model.OnboardingFlowCarousel
import com.ralrorix.zallenor.ui.childProfile.SignUpActivity

class SignUpCarouselBinder(private val activity: SignUpActivity) :
    (OnboardingFlowCarousel) -> Unit {

    override fun invoke(carouselDetails: OnboardingFlowCarousel) {
        with(activity) {
            // Clearing first keeps indicators from piling up each time a carousel arrives.
            binding.formLayout.removeAllViews()

            carouselDetails.imagesV2.forEach { _ ->
                val indicator =
                    ProductImagesCarouselIndicatorBinding.inflate(layoutInflater, binding.formLayout, false)

                binding.formLayout.addView(indicator.root)
            }

            // With zero or one image the indicator row is hidden, and from two images it shows.
            binding.formLayout.isVisible = carouselDetails.imagesV2.size > 1

            repository.setImages(carouselDetails.imagesV2)
            repository.notifyDataSetChanged()

            with(binding.carouselList) {
                layoutManager =
                    LinearLayoutManager(this@SignUpCarouselBinder.activity).apply {
                        orientation = LinearLayoutManager.HORIZONTAL
                    }

                // Drops any fling listener left on the list before the adapter is attached.
                onFlingListener = null

                adapter = repository
            }

            startCarousel(carouselDetails.interval)
        }
    }
}
