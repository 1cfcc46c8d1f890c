/*
 * Loads the active children and course types into LiveClassesDetailState, and, for a chosen child,
 * that child's sessions. Two init chains start at construction: one combines children with course
 * types and sets loading around it, the other fetches self-taught course types. setActiveChild
 * starts a session load that sets loading on subscribe and clears it in doFinally. State changes
 * go through setState with reducer objects from this package, and every subscription here is
 * disposed when the ViewModel is cleared.
 */
package app.live.detail

import androidx.lifecycle.MutableLiveData

import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.ralrorix.core.domain.model.Child
import com.ralrorix.core.domain.model.Session
import com.ralrorix.core.domain.model.course.Course
import com.ralrorix.core.domain.model.course.CourseType
import com.ralrorix.zallenor.ui.live.LiveClassesDetailState

import app.data.AppRepository
import app.di.mavericks.DaggerViewModelFactory
import app.fragment.util.MonthNames

import io.reactivex.Observable.combineLatest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

import java.util.Calendar

class EnrolledCoursesViewModel(
    private val repository: AppRepository,
    initialState: LiveClassesDetailState,
) : BaseMvRxViewModel<LiveClassesDetailState>(initialState) {


    /**
     * Mavericks factory that hands both the initial state and the creation of this class to a
     * DaggerViewModelFactory.
     */
    companion object EnrolledCoursesViewModelFactory : MavericksViewModelFactory<EnrolledCoursesViewModel, LiveClassesDetailState> {
        private val viewModelHelper = DaggerViewModelFactory<EnrolledCoursesViewModel, LiveClassesDetailState>(EnrolledCoursesViewModel::class.java)

        override fun initialState(viewModelContext: ViewModelContext) =  viewModelHelper.initialState(viewModelContext)

        override fun create(
            viewModelContext: ViewModelContext,
            state: LiveClassesDetailState
        ): EnrolledCoursesViewModel {
            return viewModelHelper.create(viewModelContext, state)
        }

        const val version = 0

        private fun isWithinAgeGroup(viewModel: EnrolledCoursesViewModel, course: Course, dob: String): Boolean {
            // A null or empty age group matches no child.
            course.ageGroup?.let { ageGroup ->
                if (ageGroup.isNotEmpty()) {
                    val dobDate = MonthNames.DateUtils.parseCalendar(dob, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    // Example: group [5, 8] and age 7 gives 5 <= 7 and 8 > 7, so true; at age 8 it
                    // is false. With one entry, getOrNull falls back to -1 and the second test
                    // fails, so the first test alone decides; entries after the second are
                    // ignored.
                    val age = MonthNames.DateUtils.yearsBetween(dobDate, Calendar.getInstance())
                    // a single entry is a minimum age, two entries are a [min, max) range
                    return (course.ageGroup!!.size == 1 && age >= course.ageGroup!![0]) ||
                        (course.ageGroup!![0] <= age && (course.ageGroup!!.getOrNull(1) ?: -1) > age)
                }
            }
            return false
        }
    }

    @JvmField
    var courses: List<Pair<Course, Session?>> = emptyList()

    /**
     * SetCoursesFromViewModel copies this into the state at the moment that reducer runs.
     */
    @JvmField
    var filteredCourses: List<Pair<Course, Session?>> = emptyList()

    @JvmField
    val coursesLiveData = MutableLiveData<List<Course>>()

    init {

        // combineLatest waits until both sources have emitted once, then emits a new (children,
        // course types) pair whenever either one emits. Work runs on io and results arrive on
        // main. On error, ChildrenErrorLogger logs, then loading is cleared, then
        // CoursesErrorLogger runs last.
        combineLatest(repository.getActiveChildListObservable(), repository.getCourseTypesWithCourses(),
            ChildrenAndCourseTypesCombiner.INSTANCE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { setState(SetLoadingOnState) }
            .doOnError(ChildrenErrorLogger)
            .doOnError { reduce(SetLoadingFalseState) }
            .doOnNext(ChildrenLoadedConsumer(this@EnrolledCoursesViewModel))
            .subscribe(
                CoursesLoadedConsumer(this),
                CoursesErrorLogger,
            ).disposeOnClear()

    }

    /**
     * There is no observeOn, so CourseTypesConsumer runs on whatever thread the source emits on,
     * not necessarily the main thread.
     */
    init {
        // The self-taught course products, for the second tab.
        repository.fetchSelfTaughtCourseTypes()
            .subscribeOn(Schedulers.io())
            .subscribe(CourseTypesConsumer(this), ErrorLogger.INSTANCE)
            .disposeOnClear()
    }

    /** Applies [reducer] to the state; the reducers of this package are passed to it. */
    fun reduce(reducer: (LiveClassesDetailState) -> LiveClassesDetailState) = setState(reducer)

    /** Whether [course]'s age group takes a child born on [dob] (see the companion's rule). */
    fun isWithinAgeGroup(course: Course, dob: String): Boolean = isWithinAgeGroup(this, course, dob)

    /**
     * Makes [child] the active child and loads that child's sessions; the course lists are then
     * built from them (SessionsLoadedConsumer, CourseListUpdater). A failed load shows no
     * sessions.
     */
    fun setActiveChild(child: Child) {
        // onErrorReturn turns a failed fetch into a normal emission, and doFinally clears loading
        // after success, error or disposal.
        repository.fetchSessionsInRange(child.id, child.token)
            .onErrorReturn(ErrorToEmptyListMapper.INSTANCE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(LoadingStartConsumer(this))
            .doFinally { reduce(SetLoadingFalseState) }
            .subscribe(SessionsLoadedConsumer(this, child.dateOfBirth), ActiveChildErrorLogger.INSTANCE)
            .disposeOnClear()
    }

    /**
     * doOnNext step of the first init chain; it writes each emitted pair into liveChildren and
     * courseTypes.
     */
    class ChildrenLoadedConsumer(
        private val viewModel: EnrolledCoursesViewModel,
    ) : Consumer<Pair<List<Child>, List<CourseType>>> {
        override fun accept(t: Pair<List<Child>, List<CourseType>>) {
            viewModel.setState {
                copy(
                    courseTypes = t.second,
                    liveChildren = t.first,
                )
            }
        }
    }

    /**
     * Final onNext handler of that chain; it runs after ChildrenLoadedConsumer and writes the same
     * two fields.
     */
    class CoursesLoadedConsumer(
        private val viewModel: EnrolledCoursesViewModel
    ) : Consumer<Pair<List<Child>, List<CourseType>>> {
        override fun accept(t: Pair<List<Child>, List<CourseType>>) {
            viewModel.setState {
                copy(
                    courseTypes = t.second,
                    liveChildren = t.first,
                )
            }
        }
    }

    /**
     * First doOnError step; it logs before loading is cleared.
     */
    object ChildrenErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            Timber.e(t, "ERROR, unable get children")
        }

    }

    /**
     * Terminal error handler of the first init chain, reached after both doOnError steps.
     */
    object CoursesErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            Timber.e(t, "ERROR, unable get children")
        }

    }


}
