/*
 * Switches between the loader and the age group spinner container. While loading, only the loader
 * shows; otherwise only the container shows, and each state sets both views.
 */
package app.learningpath.progress

import app.animation.hideView
import app.animation.showView
import com.ralrorix.zallenor.ui.learningpath.ProgressActivity

class LoadingStateObserver(private val activity: ProgressActivity): Function1<Boolean, Unit> {
	override fun invoke(isLoading: Boolean) {
		when (isLoading) {
			true -> {
				activity.viewBinding.loaderView.showView()
				activity.viewBinding.ageGroupSpinnerContainer.hideView()
			}
			else -> {
				activity.viewBinding.loaderView.hideView()
				activity.viewBinding.ageGroupSpinnerContainer.showView()
			}
		}
	}
	
}
