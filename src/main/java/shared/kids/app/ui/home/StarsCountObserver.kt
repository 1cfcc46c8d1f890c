/*
 * Writes a non-null stars count as decimal text into starsTv; null leaves the shown count
 * unchanged.
 */
package shared.kids.app.ui.home

import androidx.lifecycle.Observer
import com.ralrorix.zallenor.ui.home.HomeActivity

/**
 * Shows the child's stars count on the home screen.
 */
class StarsCountObserver(private val activity: HomeActivity) : Observer<Int> {
    override fun onChanged(value: Int?) {
        value?.let { activity.viewBinding.starsTv.text = it.toString() }
    }
}
