package app.core.observer

import androidx.lifecycle.Observer

/**
 * Implementation of [Observer] that hides boilerplate null check code
 * */
class LiveDataObserver<T>(val onNonNullValue: (T) -> Unit) :
    Observer<T> {
    override fun onChanged(liveDataValue: T) {
        // Null values are dropped, so the callback never receives null.
        liveDataValue?.let {
            onNonNullValue(liveDataValue)
        }
    }
}
