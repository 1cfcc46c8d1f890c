/*
 * Receives each onboarding carousel emitted upstream and writes it into the view model's
 * introCarousel holder, replacing the value held before.
 */
package app.childprofile.listeners;

import com.ralrorix.core.domain.model.OnboardingFlowCarousel;

import io.reactivex.functions.Consumer;

public final class CarouselConsumer implements Consumer<OnboardingFlowCarousel> {
    public final OnboardingViewModel viewModel;

    @Override
    public final void accept(OnboardingFlowCarousel t) {
        viewModel.introCarousel.setValue(t);
    }

    public CarouselConsumer(OnboardingViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
