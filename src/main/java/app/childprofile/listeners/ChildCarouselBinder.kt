/*
 * Shows an onboarding carousel on ChildDetailsActivity. It rebuilds one indicator view per image
 * in rootContent, gives the images to carouselHelper, and sets carouselList up as a horizontal
 * list on that adapter. It then starts advancing with the carousel's interval.
 */
package app.childprofile.listeners

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ProductImagesCarouselIndicatorBinding
import com.ralrorix.core.domain.model.OnboardingFlowCarousel
import com.ralrorix.zallenor.ui.childProfile.ChildDetailsActivity

class ChildCarouselBinder(private val activity: ChildDetailsActivity) :
    (OnboardingFlowCarousel) -> Unit {

    override fun invoke(carouselDetails: OnboardingFlowCarousel) {
        with(activity) {
            // Clearing first keeps indicators from piling up each time a carousel arrives.
            binding.rootContent.removeAllViews()

            carouselDetails.imagesV2.forEach { _ ->
                val indicator = ProductImagesCarouselIndicatorBinding.inflate(layoutInflater, binding.rootContent, false)

                binding.rootContent.addView(indicator.root)
            }

            // With zero or one image the indicator row is hidden, and from two images it shows.
            binding.rootContent.isVisible = carouselDetails.imagesV2.size > 1

            carouselHelper.setImages(carouselDetails.imagesV2)
            carouselHelper.notifyDataSetChanged()

            with(binding.carouselList) {
                layoutManager = LinearLayoutManager(this@ChildCarouselBinder.activity).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }

                // Drops any fling listener left on the list before the adapter is attached.
                onFlingListener = null

                adapter = carouselHelper
            }

            advanceCarousel(carouselDetails.interval)
        }
    }
}
