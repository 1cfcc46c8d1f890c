// Stand-in for com.airbnb.android:mavericks (MavericksViewModel): only the members this app calls.
package com.airbnb.mvrx

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import kotlin.reflect.KProperty1

/**
 * Holds one immutable state. [setState] applies a reducer at once; subscribers ([onEach],
 * [onAsync] and the views bound by the view model delegates) hear of each new state on the main
 * thread, each only when the properties it watches change.
 */
abstract class MavericksViewModel<S : MavericksState>(initialState: S) {
    private val lock = Any()
    @Volatile
    private var currentState: S = initialState
    private val subscribers = CopyOnWriteArrayList<Subscriber<S>>()

    val viewModelScope: CoroutineScope = CoroutineScope(SupervisorJob())

    internal val state: S
        get() = currentState

    /** The store of this view model's state; [MavericksStateStore.get] runs its block at once. */
    @JvmField
    val stateStore: MavericksStateStore<S> = object : MavericksStateStore<S> {
        override val state: S
            get() = currentState

        override fun get(block: (S) -> Unit) = block(currentState)

        override fun set(stateReducer: S.() -> S) = setState(stateReducer)
    }

    /** Applies [reducer] to the current state; subscribers hear of a changed state. */
    fun setState(reducer: S.() -> S) {
        // The reducer runs at once on the caller's thread, and only once; Mavericks queues
        // reducers and runs them in order on a background thread, and in debug mode runs each one
        // twice to check that it is pure.
        val changed: S?
        synchronized(lock) {
            val newState = currentState.reducer()
            changed = if (newState != currentState) newState else null
            if (changed != null) {
                currentState = changed
            }
        }
        if (changed != null) {
            for (subscriber in subscribers) {
                subscriber.offer(changed)
            }
        }
    }

    /** Runs [action] with the current state. */
    protected fun withState(action: (state: S) -> Unit) {
        // Runs at once with whatever state is current; Mavericks runs this block only after the
        // reducers already queued by setState.
        action(currentState)
    }

    protected fun onEach(
        deliveryMode: DeliveryMode = RedeliverOnStart,
        action: suspend (S) -> Unit
    ): Job = subscribe(null, deliveryMode, { it }) { s -> launch { action(s) } }

    protected fun <A> onEach(
        prop1: KProperty1<S, A>,
        deliveryMode: DeliveryMode = RedeliverOnStart,
        action: suspend (A) -> Unit
    ): Job = subscribe(null, deliveryMode, { prop1.get(it) }) { s -> launch { action(prop1.get(s)) } }

    protected fun <A, B> onEach(
        prop1: KProperty1<S, A>,
        prop2: KProperty1<S, B>,
        deliveryMode: DeliveryMode = RedeliverOnStart,
        action: suspend (A, B) -> Unit
    ): Job = subscribe(null, deliveryMode, { prop1.get(it) to prop2.get(it) }) { s ->
        launch { action(prop1.get(s), prop2.get(s)) }
    }

    protected fun <A, B, C> onEach(
        prop1: KProperty1<S, A>,
        prop2: KProperty1<S, B>,
        prop3: KProperty1<S, C>,
        deliveryMode: DeliveryMode = RedeliverOnStart,
        action: suspend (A, B, C) -> Unit
    ): Job = subscribe(null, deliveryMode, { Triple(prop1.get(it), prop2.get(it), prop3.get(it)) }) { s ->
        launch { action(prop1.get(s), prop2.get(s), prop3.get(s)) }
    }

    protected fun <T> onAsync(
        asyncProp: KProperty1<S, Async<T>>,
        deliveryMode: DeliveryMode = RedeliverOnStart,
        onFail: (suspend (Throwable) -> Unit)? = null,
        onSuccess: (suspend (T) -> Unit)? = null
    ): Job = subscribe(null, deliveryMode, { asyncProp.get(it) }) { s ->
        when (val async = asyncProp.get(s)) {
            is Success -> onSuccess?.let { f -> launch { f(async()) } }
            is Fail -> onFail?.let { f -> launch { f(async.error) } }
            else -> Unit
        }
    }

    /** Called when the view model's owner is gone for good. */
    open fun onCleared() {
        viewModelScope.cancel()
        for (subscriber in subscribers) {
            subscriber.job.cancel()
        }
        subscribers.clear()
    }

    /**
     * Subscribes [action] to the watched part ([select]) of the state. With an [owner], delivery
     * waits until it is started (and redelivers on each start for [RedeliverOnStart]) and stops
     * when it is destroyed; without one, the current value is delivered at once.
     */
    internal fun <T> subscribe(
        owner: LifecycleOwner?,
        deliveryMode: DeliveryMode,
        select: (S) -> T,
        action: (S) -> Unit
    ): Job {
        val subscriber = Subscriber(this, owner, deliveryMode, select, action)
        subscribers.add(subscriber)
        subscriber.job.invokeOnCompletion { subscribers.remove(subscriber) }
        subscriber.start(currentState)
        return subscriber.job
    }

    private class Subscriber<S : MavericksState>(
        private val viewModel: MavericksViewModel<S>,
        private val owner: LifecycleOwner?,
        private val deliveryMode: DeliveryMode,
        private val select: (S) -> Any?,
        private val action: (S) -> Unit
    ) {
        val job: Job = Job(viewModel.viewModelScope.coroutineContext[Job])
        private var lastDelivered: Any? = NOTHING
        private var observer: LifecycleEventObserver? = null

        fun start(state: S) {
            if (owner == null) {
                onMain { deliver(state) }
                return
            }
            val lifecycleObserver = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_START -> {
                        if (deliveryMode is RedeliverOnStart) lastDelivered = NOTHING
                        deliver(viewModel.state)
                    }
                    Lifecycle.Event.ON_DESTROY -> job.cancel()
                    else -> Unit
                }
            }
            observer = lifecycleObserver
            onMain { owner.lifecycle.addObserver(lifecycleObserver) }
            job.invokeOnCompletion { onMain { owner.lifecycle.removeObserver(lifecycleObserver) } }
        }

        fun offer(state: S) {
            if (!job.isActive) return
            onMain {
                if (owner == null || owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    // Deliver what is current when the main thread gets to it.
                    deliver(viewModel.state)
                }
            }
        }

        private fun deliver(state: S) {
            if (!job.isActive) return
            val selected = select(state)
            if (selected == lastDelivered) return
            lastDelivered = selected
            action(state)
        }

        private fun onMain(block: () -> Unit) {
            if (Looper.myLooper() == Looper.getMainLooper()) block() else MAIN.post(block)
        }

        companion object {
            private val NOTHING = Any()
            private val MAIN = Handler(Looper.getMainLooper())
        }
    }

    private fun launch(block: suspend () -> Unit) {
        // Actions run with an empty context, outside viewModelScope, so cancelling the scope or
        // the returned Job stops no action that has already suspended, and a failure is only
        // logged; in Mavericks they run in viewModelScope.
        block.startCoroutine(object : Continuation<Unit> {
            override val context: CoroutineContext = EmptyCoroutineContext

            override fun resumeWith(result: Result<Unit>) {
                result.exceptionOrNull()?.let { Log.e("MavericksViewModel", "Subscriber failed", it) }
            }
        })
    }

    override fun toString(): String = "${this::class.java.simpleName} $currentState"
}
