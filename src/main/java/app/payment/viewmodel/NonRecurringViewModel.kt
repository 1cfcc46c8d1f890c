package app.payment.viewmodel

import androidx.lifecycle.MutableLiveData
import app.data.DataRepository
import app.viewmodel.BaseViewModel
import com.ralrorix.core.domain.model.Session
import com.ralrorix.core.domain.model.User
import com.ralrorix.core.domain.model.course.Course
import com.ralrorix.core.domain.model.course.CourseType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class NonRecurringViewModel(private val repository: DataRepository) : BaseViewModel() {
    val userLiveData = MutableLiveData<User>()
    var activeCourses = MutableLiveData<List<Pair<Course, Session>>>()
    var pastCourses = MutableLiveData<List<Pair<Course, Session>>>()
    val courseTypes = MutableLiveData<List<Pair<Session, CourseType>>>()
    var courseTypeList: List<CourseType> = listOf()

    init {
        // Loads the user first, then attaches the children list before emitting.
        val c = repository.getUserSingle()
            .flatMap { user ->
                repository.getChildSingle().map {
                    user.also { user -> user.children = it }
                }

            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                it.timberErrorLog("PaymentError: NonRecurringViewModel#getUserObservable()")
            }
            .onErrorReturn { User() }
            .subscribe({
                userLiveData.value = it.also { it.print() }
            }, {
                Timber.e(it, "Error while fetching user")
            })

        // Registered so the subscription is disposed along with the view model.
        addDisposable2(c)
    }
}
