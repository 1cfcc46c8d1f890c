package app.payment.viewmodel

import androidx.lifecycle.MutableLiveData
import app.data.DataRepository
import app.viewmodel.BaseViewModel
import com.ralrorix.core.domain.model.Batch
import com.ralrorix.core.domain.model.User
import com.ralrorix.core.domain.model.course.Course
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class CourseEnrollViewModel(val dataRepository: DataRepository) : BaseViewModel() {
    @JvmField var batches = MutableLiveData<List<Batch>>()
    @JvmField val user = MutableLiveData<User>()
    @JvmField val courseDetails = MutableLiveData<Course>()
    /** The course name the screen was opened with (the purchase's return intent carries it). */
    var courseName: String? = null

    /**
     * Returns the result of addDisposable, not whether the enrollment succeeded, since the
     * request finishes later.
     */
    fun enrollInCourse(courseName: String): Boolean {
        // courseDetails.value may still be null if the course hasn't loaded yet.
        val c = dataRepository.createLeadOnEnroll(courseName, courseDetails.value)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

        }, {
                Timber.e(it, "onEnrollClicked")
            })
        return addDisposable(c)
    }
}
