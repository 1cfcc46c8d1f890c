/*
 * Shows one course's details and batches. The course comes from the "courseSelected" argument,
 * either as a Course set directly or as an id fetched in onCreate. Observers bound in
 * onViewCreated then read the view model's LiveData. That method also starts a user stream, which
 * is disposed with the view, and consumes a one-time "courseName" intent extra.
 */
package com.ralrorix.zallenor.ui.privoza.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsTracker
import app.animation.SingleViewModelFactory
import app.core.observer.LiveDataObserver
import app.ui.binding.LiveClassPackageDetailsBinding
import app.core.PaymentCallbacks
import app.batch.adapter.BatchAdapter
import app.privoza.listeners.BatchesLoadedHandler
import app.privoza.listeners.CourseDetailsBinder
import app.payment.viewmodel.BatchReplaceErrorLogger
import app.payment.viewmodel.CourseEnrollViewModel
import app.payment.viewmodel.CourseLiveDataUpdater
import app.core.PaymentErrorLogger
import app.payment.viewmodel.UserChildrenMapper
import app.payment.viewmodel.UserFetchErrorLogger
import app.payment.viewmodel.UserProfileUpdater
import com.ralrorix.core.domain.model.course.Course
import com.ralrorix.core.domain.model.User
import io.reactivex.Observable
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Provider

class LiveClassPackageDetailsFragment @Inject constructor(
    private val viewModelProvider: Provider<CourseEnrollViewModel>,
    val analytics: AnalyticsTracker
) : Fragment() {

    companion object {
        const val DEFAULT_INT = 0
    }

    private val viewLifeCycleHelper = FragmentViewLifeCycleHelperImpl<LiveClassPackageDetailsBinding>()
    val binding: LiveClassPackageDetailsBinding? by viewLifeCycleHelper
    /**
     * Provider.get builds a new model on first read, but ViewModelProvider returns one already in
     * this fragment's store, so after recreation the new instance is not used.
     */
    val viewModel by lazy {
        ViewModelProvider(this, SingleViewModelFactory(viewModelProvider.get())).get(CourseEnrollViewModel::class.java)
    }
    /**
     * Takes the value of courseDetails at first access only.
     */
    val batchAdapter by lazy {
        BatchAdapter(viewModel.courseDetails.value)
    }
    var paymentCallbacks: PaymentCallbacks? = null
    private var userDisposable: Disposable? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PaymentCallbacks) {
            paymentCallbacks = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance. When the Course lookup is null, the key is read as an
        // id and fetched on the io scheduler.
        arguments?.let { bundle ->
            bundle.getParcelable<Course>("courseSelected")?.let {
                viewModel.courseDetails.value = it
            } ?: bundle.getString("courseSelected")?.let { courseId ->
                viewModel.addDisposable(
                    viewModel.dataRepository.fetchCourse(courseId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(CourseLiveDataUpdater(viewModel), BatchReplaceErrorLogger.INSTANCE)
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LiveClassPackageDetailsBinding.inflate(inflater, container, false)
        return viewLifeCycleHelper.initBinding(binding, this) {}
    }

    /**
     * The cast selects RxJava's Function overload for flatMap. Errors pass through
     * PaymentErrorLogger, then reach UserFetchErrorLogger.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.batches.observe(viewLifecycleOwner, LiveDataObserver(BatchesLoadedHandler(this)))
        // LiveData gives a new observer its latest value, so a course already set in onCreate is
        // bound once the view starts.
        viewModel.courseDetails.observe(viewLifecycleOwner, LiveDataObserver(CourseDetailsBinder(this, viewModel)))
        // Load the user together with the children list
        viewModel.addDisposable(
            viewModel.dataRepository.getUserObservable()
                .flatMap(UserChildrenMapper(viewModel) as io.reactivex.functions.Function<User, Observable<User>>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(PaymentErrorLogger.instance)
                .subscribe(UserProfileUpdater(viewModel), UserFetchErrorLogger.INSTANCE)
                .also { userDisposable = it }
        )
        // Removing the extra after copying it keeps later view creations from applying it again.
        activity?.intent?.getStringExtra("courseName")?.let {
            viewModel.courseName = it
            activity?.intent?.removeExtra("courseName")
        }
    }

    override fun onDestroyView() {
        // Only the user stream is disposed here; the view model alone holds the course fetch from
        // onCreate.
        userDisposable?.dispose()
        super.onDestroyView()
    }
}
