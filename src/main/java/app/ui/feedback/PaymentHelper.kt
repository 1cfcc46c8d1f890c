package app.ui.feedback

import androidx.lifecycle.MutableLiveData
import app.core.event.Event
import app.data.DataRepository

class PaymentHelper(val dataRepository: DataRepository) {

    /**
     * Created on first access only.
     */
    @JvmField val disposables: Lazy<io.reactivex.disposables.CompositeDisposable> = lazy { io.reactivex.disposables.CompositeDisposable() }

    /** The repository, as the parent zone's sync reads it. */
    @JvmField val repository: DataRepository = dataRepository

    val stateLiveData = MutableLiveData<Event<ViewState>>()

    /** The states as the parent zone observes them. */
    val liveData: MutableLiveData<Event<ViewState>>
        get() = stateLiveData

    /**
     * Wraps each state in a new Event, so an ObserverWrapper observer handles it once.
     */
    fun postState(state: ViewState) {
        stateLiveData.setValue(Event(state))
    }
}
