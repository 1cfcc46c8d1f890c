package app.tracing.listeners

import android.view.View
import com.ralrorix.draw.ui.TracingActivity
import com.ralrorix.draw.ui.fragment.tracing.TracingFragment
import g.a.a.b

class SwitchViewHider(private val fragment: TracingFragment) : b {
    override fun a() {
        //nothing
    }

    /**
     * Hides the dummy switch view again, which the tutorial builder made visible while its target
     * is shown.
     */
    override fun b() {
        (fragment.activity as? TracingActivity)?.binding?.switchViewDummy?.visibility = View.GONE
    }
}
