package shared.kids.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.core.event.Event
import app.viewmodel.BaseViewModel

/**
 * The view model's errors, each once: for an [app.core.event.ObserverWrapper].
 */
fun BaseViewModel.errorEvent(): LiveData<Event<Throwable>> = Transformations.map(error_) { Event(it) }
