/*
 * Hands the first value on to the wrapped observer and then unregisters itself from the LiveData.
 */
package app.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class OneTimeObserver<T>(private val data: LiveData<T>, private val observer: Observer<T>) : Observer<T> {

    override fun onChanged(it: T) {
        data.removeObserver(this)
        observer.onChanged(it)
    }
}
