/*
 * Spotlight listener that does nothing when the sequence starts.
 */
package app.tracing.listeners

import android.view.View
import com.ralrorix.draw.ui.TracingActivity
import com.ralrorix.draw.ui.fragment.tracing.TracingFragment
import com.takusemba.spotlight.OnSpotlightListener

class SwitchViewHider(private val fragment: TracingFragment) : OnSpotlightListener {
    override fun onStarted() {
        //nothing
    }

    /**
     * When the whole spotlight sequence ends, this hides the switchViewDummy that
     * TutorialSequenceBuilder made visible for the tutorial.
     */
    override fun onEnded() {
        (fragment.activity as? TracingActivity)?.binding?.switchViewDummy?.visibility = View.GONE
    }
}
