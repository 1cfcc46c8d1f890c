// Stand-in for com.airbnb.android:mavericks (MavericksView): only the members this app calls.
package com.airbnb.mvrx

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

/** A screen drawn from view model state: [invalidate] redraws it. */
interface MavericksView : LifecycleOwner {
    /** Redraws the screen from the current state of its view models. */
    fun invalidate()

    /** The lifecycle that view subscriptions follow: the fragment's view when it has one. */
    val subscriptionLifecycleOwner: LifecycleOwner
        get() = (this as? Fragment)?.viewLifecycleOwnerLiveData?.value ?: this

    /** Calls [invalidate] on the main thread soon, once however often it is asked before then. */
    fun postInvalidate() {
        PendingInvalidates.post(this)
    }
}

internal object PendingInvalidates {
    private val handler = Handler(Looper.getMainLooper())
    private val pending = HashSet<Int>()

    fun post(view: MavericksView) {
        val id = System.identityHashCode(view)
        synchronized(pending) {
            if (!pending.add(id)) return
        }
        handler.post {
            synchronized(pending) { pending.remove(id) }
            view.invalidate()
        }
    }
}
