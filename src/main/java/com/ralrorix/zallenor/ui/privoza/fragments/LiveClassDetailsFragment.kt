/*
 * Shows a child's live-class course lists and, on request, a nested details screen for one course.
 * The view model's repository combines course types with the child list, and its LiveData is
 * handed to observer objects that receive this fragment. A tapped course, or one passed in the
 * arguments, goes to showPackageDetails. That method fades the list out and pushes
 * LiveClassPackageDetailsFragment into a child container, with the course under "courseSelected".
 * The child fragment factory has to be set before super.onCreate, and the stream subscription runs
 * from onViewCreated to onDestroyView.
 */
package com.ralrorix.zallenor.ui.privoza.fragments

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.animation.ProviderFragmentFactory
import app.analytics.AnalyticsTracker
import app.animation.dpToPx
import app.util.formatDate
import app.util.normalizeSpaces
import app.animation.fadeOut
import app.animation.hideCardViewLoader
import app.animation.showCardViewLoader
import app.fragment.util.MonthNames as DateUtils
import app.core.observer.LiveDataObserver
import app.fragment.util.DateParser.parse
import app.ui.binding.LiveClassDetailsBinding
import app.ui.binding.LiveClassUpcomingBinding
import app.privoza.SyncStatusListener
import app.batch.adapter.CourseListAdapter
import app.privoza.listeners.CourseListObserver
import app.privoza.listeners.CourseListVisibilityObserver
import app.privoza.listeners.LiveClassCalendarBinder
import app.privoza.listeners.LiveClassCalendarToggleListener
import app.privoza.listeners.LiveClassErrorListener
import app.privoza.listeners.LiveClassStepsClickListener
import app.privoza.listeners.LiveClassViewModelFactory
import app.privoza.listeners.OtherPackagesToggleListener
import app.privoza.listeners.ScrollAlphaChangeListener
import app.privoza.listeners.StartActivityClickListener
import app.privoza.listeners.TitleObserver
import app.privoza.listeners.UserLoadedConsumer
import app.payment.viewmodel.CourseListsConsumer
import app.payment.viewmodel.RecurringCourseTypesErrorHandler
import app.payment.viewmodel.CoursesAndChildrenMapper
import app.payment.viewmodel.RecurringViewModel as LiveClassDetailsFragmentViewModel
import app.payment.viewmodel.PaymentPlanIgnorer
import com.ralrorix.core.domain.model.Session
import com.ralrorix.core.domain.model.course.Course
import com.ralrorix.core.domain.model.course.CourseType
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl
import com.ralrorix.zallenor.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Provider

/**
 * It has only an injected constructor, so the host must create it through a fragment factory that
 * supplies the dependencies.
 */
class LiveClassDetailsFragment @Inject constructor(
    val viewModelProvider: Provider<LiveClassDetailsFragmentViewModel>,
    private val fragmentInjectorFactory: ProviderFragmentFactory,
    private val eventHelper: AnalyticsTracker
) :
    Fragment(),
    CourseListAdapter.CourseClickListener {
    companion object {
        const val DEFAULT_INT = 0

        /** Hands [scrollY] to [fragment]'s chat-button fade (the end actions of the list toggles). */
        @JvmStatic
        fun updateScrollPosition(fragment: LiveClassDetailsFragment, scrollY: Int) = fragment.updateScroll(scrollY)
    }

    /**
     * Set in onAttach only when the host context implements SyncStatusListener, otherwise it stays
     * null.
     */
    @JvmField var syncStatusListener: SyncStatusListener? = null

    private val viewLifeCycleHelper = FragmentViewLifeCycleHelperImpl<LiveClassDetailsBinding>()
    val binding: LiveClassDetailsBinding? by viewLifeCycleHelper
    /** The view's binding for the listeners: null before onCreateView and after the view is gone. */
    val bindingOrNull: LiveClassDetailsBinding?
        get() = binding

    /**
     * Scoped to this fragment by viewModels, so it outlives view recreation;
     * LiveClassViewModelFactory builds it from this fragment.
     */
    private val viewModel by viewModels<LiveClassDetailsFragmentViewModel> { LiveClassViewModelFactory(this) }
    /**
     * Both adapters are given this fragment, which implements
     * CourseListAdapter.CourseClickListener through onCourseClicked.
     */
    private val validCoursesAdapter = CourseListAdapter(this)
    private val otherCoursesAdapter = CourseListAdapter(this)
    /** The courses that fit the active child, as CourseListObserver fills them. */
    @JvmField val courseAdapter = validCoursesAdapter
    /** The other packages, as CourseListVisibilityObserver fills them. */
    @JvmField val packageAdapter = otherCoursesAdapter
    /**
     * Disposed in onDestroyView, so a recreated view does not leave the older subscription running
     * next to its new one.
     */
    private var coursesDisposable: Disposable? = null

    override fun onAttach(context: Context) {
        if (context is SyncStatusListener) {
            syncStatusListener = context
        }
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate, because restoring saved state there recreates child
        // fragments, and these lack no-argument constructors.
        childFragmentManager.fragmentFactory = fragmentInjectorFactory
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LiveClassDetailsBinding.inflate(inflater, container, false)
        // The block runs with the binding as receiver, so the fragment is reached as
        // this@LiveClassDetailsFragment.
        return viewLifeCycleHelper.initBinding(binding, this) {
            val liveClassBinding = this
            liveClassBinding.validPackagesRv.adapter = validCoursesAdapter
            liveClassBinding.otherCoursePackageRv.adapter = otherCoursesAdapter
            liveClassBinding.liveClassesCalendarIconLayout.setOnClickListener(
                LiveClassCalendarToggleListener(liveClassBinding, this@LiveClassDetailsFragment)
            )
            liveClassBinding.liveClassesWhatsappChat.setOnClickListener(StartActivityClickListener(this@LiveClassDetailsFragment))
            liveClassBinding.otherPackagesLabel.setOnClickListener(
                OtherPackagesToggleListener(liveClassBinding, this@LiveClassDetailsFragment)
            )
            liveClassBinding.packageDetailsRoot.setOnScrollChangeListener(ScrollAlphaChangeListener(liveClassBinding))
        }
    }

    /**
     * combineLatest emits once both sources have emitted, then again whenever either one does,
     * pairing the latest values through CoursesAndChildrenMapper. The disposable is kept both by
     * the view model and in coursesDisposable. Every LiveData observer is bound to
     * viewLifecycleOwner, so it detaches with the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Load the course types together with the children list
        viewModel.addDisposable(
            Observable.combineLatest(
                viewModel.dataRepository.getCourseTypesWithCourses(),
                viewModel.dataRepository.getChildListObservable(),
                CoursesAndChildrenMapper(viewModel)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(CourseListsConsumer(viewModel))
                .subscribe(PaymentPlanIgnorer.INSTANCE, RecurringCourseTypesErrorHandler(viewModel))
                .also { coursesDisposable = it }
        )
        // The stream delivers through the main-thread scheduler, so its results arrive only after
        // this code has shown the loader; hideLoader removes it.
        binding?.loaderLayout?.visibility = View.VISIBLE
        binding?.loaderLayout?.showCardViewLoader("Loading content...")

        viewModel.error.observe(viewLifecycleOwner, LiveClassErrorListener(this))

        viewModel.userLiveData.observe(viewLifecycleOwner, UserLoadedConsumer.INSTANCE)

        viewModel.courses.observe(viewLifecycleOwner, CourseListObserver(this))

        viewModel.enrolledCourses.observe(viewLifecycleOwner, CourseListVisibilityObserver(this))

        viewModel.childName.observe(viewLifecycleOwner, TitleObserver(this))

        viewModel.courseSessions.observe(
            viewLifecycleOwner,
            LiveDataObserver(LiveClassCalendarBinder(this, viewModel))
        )

        // Opens details from the arguments only when no fragment with this tag exists yet, so a
        // restored child is not added twice. "course_id" is tried first as a Course, then as a
        // string id.
        if (childFragmentManager.findFragmentByTag(LiveClassPackageDetailsFragment::class.java.name) == null) {
            arguments?.getParcelable<Course>("course_id")?.let {
                onCourseClicked(it)
            } ?: arguments?.getString("course_id")?.let {
                showPackageDetails(null, it)
            }
        }
    }

    override fun onDestroyView() {
        coursesDisposable?.dispose()
        super.onDestroyView()
    }

    /**
     * A null course reaches showPackageDetails with both arguments null, so nothing happens and
     * nothing is tracked. A null name is tracked as an empty string.
     */
    override fun onCourseClicked(course: Course?) {
        showPackageDetails(course, null)
        if (course != null) {
            eventHelper.trackEnrolClicked(course.courseTypeName, course.name?.normalizeSpaces() ?: "")
        }
    }

    // Function to bind upcoming session to the UI
    fun bindSession(
        upcomingItemBinding: LiveClassUpcomingBinding,
        session: Session,
        courseType: CourseType?
    ) {
        // Set the date text after converting the API date to "MMMM dd, yyyy" format
        upcomingItemBinding.dateText.text = DateUtils.format(
            parse(session.date),
            "MMMM dd, yyyy"
        )

        // Combine the session's date with its start and end times
        val startCalendar = DateUtils.replaceTimePart(session.date, session.startTime)
        val endCalendar = DateUtils.replaceTimePart(session.date, session.endTime)

        // Format the start and end times in the desired time format
        val startTime = formatDate(startCalendar, DateUtils.DateFormats.ISO, DateUtils.DateFormats.TIME)
        val endTime = formatDate(endCalendar, DateUtils.DateFormats.ISO, DateUtils.DateFormats.TIME)

        // Set the formatted time text
        upcomingItemBinding.timeText.text = "$startTime - $endTime"

        // Tint the item with the course colour
        courseType?.courseColor?.let { upcomingItemBinding.upcomingRoot.setBackgroundColor(Color.parseColor(it)) }

        // Handle clicks on the upcoming session
        upcomingItemBinding.root.setOnClickListener(LiveClassStepsClickListener(this))
    }

    /** Leaves the screen as the back button does (the host's own back handling runs). */
    fun navigateBack() {
        activity?.onBackPressed()
    }

    /**
     * Undoes the loader from onViewCreated, and does nothing when binding is null.
     */
    fun hideLoader() {
        binding?.loaderLayout?.visibility = View.GONE
        binding?.loaderLayout?.hideCardViewLoader()
    }

    /**
     * Worked example: content 2000 px tall in an 800 px root gives maxScroll 1200. At scrollY 1150
     * the distance is 50, and with fadeDistance 200 px (100 dp at density 2) alpha is 1 - 50/200 =
     * 0.75. At scrollY 1000 or less, alpha is 0.
     */
    fun updateScroll(scrollY: Int) {
        val liveClassBinding = binding ?: return
        // Assumes the scroll root holds its content as child 0; the result is 0 or less when the
        // content fits.
        val maxScroll = liveClassBinding.packageDetailsRoot.getChildAt(0).height - liveClassBinding.packageDetailsRoot.height
        val distanceToBottom = maxScroll - scrollY
        val fadeDistance = dpToPx(100)

        // Fully visible at the bottom, fading out further up
        val alpha = maxOf(0f, 1f - (distanceToBottom.toFloat() / fadeDistance))

        liveClassBinding.liveClassesWhatsappChat.animate()
            .alpha(alpha)
            .setDuration(300)
            .start()

        // Only clickable while mostly visible
        liveClassBinding.liveClassesWhatsappChat.isClickable = liveClassBinding.liveClassesWhatsappChat.alpha > 0.5f
    }

    /**
     * Does nothing unless a course or an id is given. Otherwise it calls the host's onSyncFailed,
     * fades out the list and the chat button, and swaps in the details fragment.
     */
    fun showPackageDetails(course: Course? = null, courseId: String? = null) {
        if (course != null || courseId != null) {
            syncStatusListener?.onSyncFailed()
            binding?.packageDetailsRoot?.fadeOut()?.subscribe()
            binding?.liveClassesWhatsappChat?.fadeOut()?.subscribe()

            // Start LiveClassPackageDetailsFragment
            val transaction = childFragmentManager.beginTransaction()
            transaction.setCustomAnimations(
                R.anim.slide_in_right,  // Enter animation for the new fragment
                R.anim.slide_out_right // Exit animation for the current fragment
            )

            val bundle = Bundle()
            // Both values share one key, so an id overwrites the Course. With only an id the key
            // holds a String, and the details fragment reads it after its Course lookup returns
            // null.
            bundle.putParcelable("courseSelected", course)
            if (courseId != null) {
                bundle.putString("courseSelected", courseId)
            }

            // The tag and the back-stack name are the class name that onViewCreated looks up; the
            // back stack lets back pop the details.
            transaction.replace(
                R.id.live_classes_enrollment_fragment_container, // The container ID for your fragment
                LiveClassPackageDetailsFragment::class.java,
                bundle,
                LiveClassPackageDetailsFragment::class.java.name
            )
            transaction.addToBackStack(LiveClassPackageDetailsFragment::class.java.name)
            transaction.commit()
            // Runs the commit at once, so the details fragment exists when this method returns.
            childFragmentManager.executePendingTransactions()
        }
    }
}
