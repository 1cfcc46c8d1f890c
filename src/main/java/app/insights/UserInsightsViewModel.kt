/*
 * Subscribes at construction to the repository's user insights stream, with work on the io
 * scheduler and results on the main thread. Each value is flat-mapped through
 * InsightsBindingMapper, which receives this view model, and the result goes to
 * UserInsightsLogger. Errors are logged by UserInsightsErrorLogger and then passed to
 * IgnoreErrorConsumer.
 */
package app.insights

import androidx.lifecycle.MutableLiveData
import app.data.DataRepository
import app.viewmodel.BaseViewModel
import com.ralrorix.core.domain.model.insights.UserInsights
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class UserInsightsViewModel constructor(
    dataRepository: DataRepository
) : BaseViewModel() {

    @JvmField
    val userInsights = MutableLiveData<UserInsights>()

    init {
        addDisposable(dataRepository.getUserInsights()
            .flatMap(InsightsBindingMapper(this) as Function<UserInsights, Observable<UserInsights>>)
            .doOnError(UserInsightsErrorLogger.INSTANCE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UserInsightsLogger.INSTANCE, IgnoreErrorConsumer.INSTANCE))
    }
}
