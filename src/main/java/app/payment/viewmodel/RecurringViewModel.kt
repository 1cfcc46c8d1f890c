/*
 * Holds course and user LiveData for recurring purchases. On creation it fetches the user once,
 * attaches the children and publishes the result. childName follows the repository's child list,
 * and isWithinWindow tests whether a creation date's age falls inside a window.
 */
package app.payment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.data.DataRepository
import app.fragment.util.MonthNames.DateUtils
import app.viewmodel.BaseViewModel
import com.ralrorix.core.domain.model.Session
import com.ralrorix.core.domain.model.User
import com.ralrorix.core.domain.model.course.Course
import com.ralrorix.core.domain.model.course.CourseType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.Calendar

class RecurringViewModel(val dataRepository: DataRepository) : BaseViewModel() {

    /**
     * Emits only when the child list changes by equals; the value is null when the list is empty.
     */
    val childName: LiveData<String?> = Transformations.map(
        Transformations.distinctUntilChanged(dataRepository.getChildListLiveData())
    ) { it.firstOrNull()?.name }
    @JvmField val courseSessions = MutableLiveData<List<Pair<Session, CourseType>>>()
    @JvmField val userLiveData = MutableLiveData<User>()
    @JvmField val courses = MutableLiveData<List<Course>>()
    @JvmField val enrolledCourses = MutableLiveData<List<Course>>()
    @JvmField var courseTypeList: List<CourseType> = listOf()

    /**
     * On failure the error is logged first, then a blank User() is published in place of the real
     * one.
     */
    init {
        val c = dataRepository.getUserSingle()
            .flatMap { user ->
                dataRepository.getChildSingle().map {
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
        addDisposable(c)
    }


    /**
     * With no window values it returns true. One value is an exclusive lower bound; two are an
     * inclusive lower and an exclusive upper bound, and any values beyond the second are ignored.
     */
    fun isWithinWindow(windowStartSec: List<Int>?, createdAtIsoZ: String): Boolean {
        // Empty/null => no restriction
        if (windowStartSec.isNullOrEmpty()) return true

        // Parse the creation date and measure its distance from now
        val createdAt = DateUtils.parseCalendar(createdAtIsoZ, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        val now = Calendar.getInstance()
        // The age is in whatever units getDifference returns and is compared directly with the
        // window values.
        val age = DateUtils.getDifference(createdAt, now)

        // Upper bound; -1 when only a lower bound is given
        val maxNeeded = windowStartSec.getOrNull(1) ?: -1
        val singleValue = windowStartSec.first()

        // Examples: [100] with age 150 gives true, but age 100 gives false, because the second
        // branch needs -1 > 100. [100, 200] with age 100 gives true, and with age 200 gives false.
        return if (windowStartSec.size == 1 && age > singleValue) {
            // A single value is an exclusive lower bound
            true
        } else if (singleValue <= age && maxNeeded > age) {
            // Lower bound inclusive, upper bound exclusive
            true
        } else {
            false
        }
    }

}
