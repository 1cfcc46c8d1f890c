/*
 * Keeps childList set to the latest children from the repository, subscribing once at construction
 * and passing the subscription to addDisposable.
 */
package app.ui.avatar

import androidx.lifecycle.MutableLiveData
import app.data.AppRepository
import app.viewmodel.BaseViewModel
import com.ralrorix.core.domain.model.Child
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

class ChildListViewModel(
    val dataRepository: AppRepository
) : BaseViewModel() {

    @JvmField
    val childList = MutableLiveData<List<Child>>()

    /** The repository under the name the avatar dialog reads it by. */
    val repository: AppRepository get() = dataRepository

    init {
        addDisposable(
            dataRepository.observeChildren()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    this.childList.value = it
                }
                .flatMap {
                    Observable.fromIterable(it)
                }
                .subscribe({
                },
                {
                    // An error ends the stream, so childList stops updating after this log.
                    Timber.e(it, "error while tracking stars")
                })
        )
    }
}
