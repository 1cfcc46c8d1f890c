package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.event.Event
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseViewModel : ViewModel() {

    /**
     * Created on first use, so a subclass that never tracks anything allocates nothing.
     */
    private val disposables by lazy { CompositeDisposable() }

    val loading by lazy { MutableLiveData<Boolean>() }

    val error by lazy { MutableLiveData<Throwable>() }

    val message by lazy { MutableLiveData<Event<String>>() }

    /** Keeps [disposable] until the view model is cleared; false when it was already disposed. */
    fun addDisposable(disposable: Disposable) = disposables.add(disposable)

    /**
     * Called once when the owner is finished; everything registered through the add methods is
     * released here.
     */
    override fun onCleared() {
        disposables.dispose()
    }

    fun addDisposables(vararg disposables: Disposable) {
        disposables.forEach { this.disposables.add(it) }
    }

    /**
     * Returns the receiver so registration can sit at the end of a call chain.
     */
    fun <T : Disposable> T.trackDisposable() : T{
        disposables.add(this)
        return this
    }

    val error_ : LiveData<Throwable>
        get() = error

    val loading_ : LiveData<Boolean>
        get() = loading

    /** The messages given to [postMessage], each once; the shipping form shows them. */
    val shippingLiveData: LiveData<Event<String>>
        get() = message

    /**
     * Each message is wrapped in an Event so one emission can be told apart from a redelivered
     * one.
     */
    fun postMessage(message: String) = this.message.also { it.setValue(Event(message)) }

    fun postError(throwable: Throwable) {
        error.setValue(throwable)
    }

    fun setLoading(state : Boolean){
        loading.postValue(state)
    }

    @JvmName("trackDisposableOf")
    fun trackDisposable(disposable: Disposable): Boolean = addDisposable(disposable)

    fun registerDisposable(disposable: Disposable): Boolean = addDisposable(disposable)

    /** Keeps the receiver until the view model is cleared (the games' view models call it so). */
    fun Disposable.trackIn(): Boolean = addDisposable(this)

    /** Keeps [disposable] until the view model is cleared (the game screens hand theirs over so). */
    fun register(disposable: Disposable): Boolean = addDisposable(disposable)

    fun setIsLoading(state: Boolean) = setLoading(state)

    /** Keeps each of [disposables] until the view model is cleared. */
    fun addDisposable(vararg disposables: Disposable) = addDisposables(*disposables)
}
