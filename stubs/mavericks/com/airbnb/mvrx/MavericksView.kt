// Stand-in for com.airbnb.android:mavericks (MavericksView): only the members this app calls.
package com.airbnb.mvrx

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import android.util.Log
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import kotlin.reflect.KProperty1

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

    /**
     * Runs [action] with the watched property of [this] view model's state while the view is
     * started: on each start and whenever the property changes.
     */
    fun <S : MavericksState, A> MavericksViewModel<S>.onEach(
        prop1: KProperty1<S, A>,
        deliveryMode: DeliveryMode = RedeliverOnStart,
        action: suspend (A) -> Unit
    ): Job = subscribe(subscriptionLifecycleOwner, deliveryMode, { prop1.get(it) }) { s ->
        action.startCoroutine(prop1.get(s), object : Continuation<Unit> {
            override val context: CoroutineContext = EmptyCoroutineContext

            override fun resumeWith(result: Result<Unit>) {
                // A failing action is only logged here, where in Mavericks the failure propagates;
                // with no Job in this context, cancelling the returned Job does not stop an action
                // that has already suspended.
                result.exceptionOrNull()?.let { Log.e("MavericksView", "Subscriber failed", it) }
            }
        })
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
