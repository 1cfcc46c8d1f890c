/*
 * Writes the star total t into the modal's count text through a string template, skipping the
 * write once the modal's binding is gone.
 */
package app.mirorix.listeners

import com.ralrorix.core.ui.modal.miroRix.StarEarnedModal
import com.ralrorix.zallenor.R

class MiroRixCountBinder(private val modal: StarEarnedModal) : Function1<Int?, Unit> {
    override fun invoke(t: Int?) {
        modal.viewLifecycleHelper.binding?.starEarnedCount?.text =
            modal.context?.getString(R.string.total_stars_count_template, t)
    }

}
