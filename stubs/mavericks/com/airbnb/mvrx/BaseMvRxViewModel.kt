// Stand-in for com.airbnb.android:mvrx-rxjava2 (BaseMvRxViewModel): only the members this app calls.
package com.airbnb.mvrx

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * A view model whose RxJava work turns into state: `execute` sets Loading, then Success or Fail
 * through the reducer; disposables registered with `disposeOnClear` end with the view model.
 */
abstract class BaseMvRxViewModel<S : MavericksState>(initialState: S) : MavericksViewModel<S>(initialState) {
    private val disposables = CompositeDisposable()

    @JvmName("disposeOnClearExtension")
    fun Disposable.disposeOnClear(): Disposable {
        disposables.add(this)
        return this
    }

    /** The same as `disposable.disposeOnClear()`, in the call form the app's callers use. */
    fun disposeOnClear(disposable: Disposable) {
        disposables.add(disposable)
    }

    @JvmName("executeSingle")
    fun <T> Single<T>.execute(stateReducer: S.(Async<T>) -> S): Disposable =
        toObservable().execute({ it }, null, stateReducer)

    @JvmName("executeCompletable")
    fun Completable.execute(stateReducer: S.(Async<Unit>) -> S): Disposable =
        toSingleDefault(Unit).execute(stateReducer)

    @JvmName("executeObservable")
    fun <T> Observable<T>.execute(stateReducer: S.(Async<T>) -> S): Disposable =
        execute({ it }, null, stateReducer)

    @JvmName("executeObservableMapped")
    fun <T, V> Observable<T>.execute(
        mapper: (T) -> V,
        successMetaData: ((T) -> Any)? = null,
        stateReducer: S.(Async<V>) -> S
    ): Disposable {
        setState { stateReducer(Loading()) }
        return map<Async<V>> { value ->
            val success = Success(mapper(value))
            success.metadata = successMetaData?.invoke(value)
            success
        }
            .onErrorReturn { e -> Fail(e) }
            .subscribe { asyncData -> setState { stateReducer(asyncData) } }
            .disposeOnClear()
    }

    /** The same as `observable.execute(reducer)`, in the call form the app's callers use. */
    fun <T> execute(observable: Observable<T>, stateReducer: S.(Async<T>) -> S): Disposable =
        observable.execute(stateReducer)

    /** The same as `single.execute(reducer)`, in the call form the app's Java callers use. */
    fun <T> execute(single: Single<T>, stateReducer: S.(Async<T>) -> S): Disposable =
        single.execute(stateReducer)

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
